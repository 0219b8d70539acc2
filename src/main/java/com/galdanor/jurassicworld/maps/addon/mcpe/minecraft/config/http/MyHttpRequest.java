/*
 * Runs one HTTP GET or POST for each instance, using an AsyncTask that the constructor starts, and
 * hands the response text or null to the caller's OnGetResultInterface in onPostExecute.
 * Constructors that take a loading text first build a loading dialog and a retry dialog; the
 * others run with no UI and offer no retry. Both task types, and any retry, share the url,
 * listParam and result fields. The failed flag carries an error from the request listener to the
 * loading dialog's dismiss listener, which decides whether to offer a retry.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config.http;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.TextView;

import com.brixzen.request.HttpRequest;
import com.brixzen.request.Param;
import com.brixzen.request.RequesMode;
import com.brixzen.request.RequestListener;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.R;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config.customeview.MyLoadingDialog;

import java.util.ArrayList;

public class MyHttpRequest {

    Context context;
    String url;
    /**
     * The request listener writes this field, doInBackground returns it, and the same field is
     * reused on each retry.
     */
    String result;
    String loadingText;
    OnGetResultInterface onGetResult;
    ArrayList<Param> listParam;
    private AlertDialog alertDialogFailed;
    private AlertDialog.Builder alertDialogBuilderFailed;
    private TextView txtLoading;
    private Dialog dialogLoading;
    /**
     * onError sets this flag, and the loading dialog's dismiss listener reads it and clears it.
     */
    private boolean failed;

    public MyHttpRequest(Context context, String url, OnGetResultInterface onGetResult) {
        this.context = context;
        this.url = url;
        this.onGetResult = onGetResult;
        // The constructor returns before the request completes, so the caller sees the outcome
        // only through gotResult.
        new MyHttpGet().execute();
    }

    public MyHttpRequest(Context context, ArrayList<Param> listParam, String url, OnGetResultInterface onGetResult) {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.onGetResult = onGetResult;
        new MyHttpPost().execute();
    }

    /**
     * This constructor and the POST constructor that takes loadingText are the only ones that call
     * initDialog, so only they show progress and can retry.
     */
    public MyHttpRequest(Context context, String url, String loadingText, OnGetResultInterface onGetResult) {
        this.context = context;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;
        initDialog();
        new MyHttpGet().execute();
    }

    public MyHttpRequest(Context context, ArrayList<Param> listParam, String url, String loadingText, OnGetResultInterface onGetResult) {
        this.context = context;
        this.listParam = listParam;
        this.url = url;
        this.loadingText = loadingText;
        this.onGetResult = onGetResult;
        initDialog();
        new MyHttpPost().execute();
    }

    /**
     * This must run before a task executes, because onPreExecute shows the dialog only when
     * dialogLoading is non-null.
     */
    public void initDialog() {
        dialogLoading = new MyLoadingDialog(context, R.layout.dialog_loading);
        txtLoading = dialogLoading.findViewById(R.id.txtLoadingMessage);
        // After a failed request the retry dialog shows once the loading dialog is dismissed.
        dialogLoading.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (failed) alertDialogFailed.show();
                // The flag is cleared so that a later dismissal, such as after a successful retry,
                // opens no prompt.
                failed = false;
            }
        });

        alertDialogBuilderFailed = new AlertDialog.Builder(context);
        alertDialogBuilderFailed.setTitle("Loading data failed")
                .setMessage("Retry")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialogFailed.dismiss();
                        // Only the POST constructors set listParam: the same request goes again.
                        if (listParam == null) new MyHttpGet().execute();
                        else new MyHttpPost().execute();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialogFailed.cancel();
                    }
                });
        alertDialogFailed = alertDialogBuilderFailed.create();
        // The prompt is not cancelable, so the back button does not close it and the user must
        // press YES or NO.
        alertDialogFailed.setCancelable(false);
    }

    /**
     * The owner of MyHttpRequest implements this to receive the result of each run, including each
     * retry.
     */
    public interface OnGetResultInterface {
        /** result is null when the request failed. */
        void gotResult(String result);
    }

    /**
     * Issues a GET to url with no parameters and delivers result to the callback.
     */
    private class MyHttpGet extends AsyncTask<Object, Object, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (dialogLoading != null) {
                txtLoading.setText(loadingText);
                dialogLoading.show();
            }
        }

        @Override
        protected String doInBackground(Object... objects) {
            // doInBackground returns whatever the listener has written into result by the time
            // execute() returns.
            new HttpRequest(true, url, RequesMode.Get, new RequestListener() {

                @Override
                public void onFinish(Object response) {
                    result = response.toString();
                }

                @Override
                public void onError(String response) {
                    // A failure has no body: gotResult gets null, never the error text.
                    result = null;
                    failed = true;
                }
            }).execute();
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (dialogLoading != null) {
                dialogLoading.dismiss();
                // When there is a dialog, the task's return value is copied into result before the
                // callback; without a dialog the field is passed as it stands.
                result = s;
            }
            // For an instance with a dialog, a failed run calls gotResult with null, and
            // dismissing the dialog brings up the retry prompt.
            onGetResult.gotResult(result);
        }
    }


    /**
     * Same flow as MyHttpGet, but it sends listParam with a POST.
     */
    private class MyHttpPost extends AsyncTask<Object, Object, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (dialogLoading != null) {
                txtLoading.setText(loadingText);
                dialogLoading.show();
            }
        }

        @Override
        protected String doInBackground(Object... objects) {
            HttpRequest httpRequest = new HttpRequest(true, url, RequesMode.Post, new RequestListener() {
                @Override
                public void onFinish(Object response) {
                    result = response.toString();
                }

                @Override
                public void onError(String response) {
                    result = null;
                    failed = true;
                }
            });
            // The parameters are attached before execute() so that they go with this request.
            httpRequest.addParameterListParam(listParam);
            httpRequest.execute();
            return result;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            if (dialogLoading != null) {
                dialogLoading.dismiss();
                result = response;
            }
            onGetResult.gotResult(result);
        }
    }
}
