#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that maven-dependency-plugin copied to target/aar
# (their classes into target/classes) and target/aar-test (into target/test-classes), then makes R and
# target/resources.apk with Debian's aapt from src/main/res and the AARs' resources, and points
# Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p unpacked generated-sources/r test-classes/com/android/tools
packages=()
overlays=()
for aar in aar/*.aar aar-test/*.aar; do
  [ -f "$aar" ] || continue
  dir=unpacked/$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  classes=classes
  [[ $aar == aar-test/* ]] && classes=test-classes
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
  [[ $aar == aar-test/* ]] && continue
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    # aapt (v1) reads neither aapt2's <id name="x"/> nor API 31's android:lStar
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/android:lStar/d' {} +
    overlays+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${overlays[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J generated-sources/r -F resources.apk
printf 'android_resource_apk=target/resources.apk\nandroid_merged_manifest=src/main/AndroidManifest.xml\nandroid_custom_package=%s\n' \
  com.galdanor.jurassicworld.maps.addon.mcpe.minecraft > test-classes/com/android/tools/test_config.properties
