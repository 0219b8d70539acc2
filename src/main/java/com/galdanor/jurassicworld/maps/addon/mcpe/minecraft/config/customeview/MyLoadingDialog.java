/*
 * A translucent, full-screen dialog with no title bar that shows a loading message, built from a
 * layout the caller supplies. The layout must contain a TextView with the id txtLoadingMessage,
 * which setTextLoadingMessage fills.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config.customeview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.R;

public class MyLoadingDialog extends Dialog {
    TextView txtLoadingMessage;

    public MyLoadingDialog(Context context, int layout) {
        super(context, android.R.style.Theme_Translucent);
        this.setCanceledOnTouchOutside(false);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(layout);
        // This is the last setting made, so touching outside the dialog cancels it, and the back
        // button can cancel it too.
        this.setCanceledOnTouchOutside(true);

        // If the layout lacks this id, the field stays null and setTextLoadingMessage throws.
        txtLoadingMessage = findViewById(R.id.txtLoadingMessage);
    }

    public void setTextLoadingMessage(String textLoadingMessage) {
        txtLoadingMessage.setText(textLoadingMessage);
    }
}
