/*
 * Wraps a single-button confirmation dialog whose cancelability the caller chooses. createDialog
 * inflates the layout and binds the title, description and confirm button, and showDialog fills in
 * the texts and displays the dialog. No click handler is installed here, so the caller must attach
 * one through getConfirmButton; otherwise pressing the button does nothing.
 */
package biz.velvador.dotsenscar.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

public class ConfirmDialog {

    Dialog dialog;
    TextView dialogTitle;
    TextView dialogDescription;
    TextView dialogConfirmButton;


    public void createDialog(Activity activity, boolean cancelable) {
        this.dialog = new Dialog(activity, R.style.DialogTheme);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With false, back presses and outside taps are ignored, and only a handler calling
        // dismiss can close the dialog.
        this.dialog.setCancelable(cancelable);
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= 19) {
            this.dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Must precede the findViewById calls below, which return null when there is no inflated
        // content.
        this.dialog.setContentView(R.layout.dialog_confirm);
        this.dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        this.dialogTitle = this.dialog.findViewById(R.id.dialogTitle);
        this.dialogDescription = this.dialog.findViewById(R.id.dialogDescription);
        this.dialogConfirmButton = this.dialog.findViewById(R.id.buttonConfirm);
    }

    public void showDialog(String title, String description){
        this.dialogTitle.setText(title);
        this.dialogDescription.setText(description);
        this.dialog.show();
    }

    /**
     * This is where callers attach the confirm action, which should dismiss the dialog through
     * getDialog when done.
     */
    public TextView getConfirmButton() {
        return this.dialogConfirmButton;
    }

    public Dialog getDialog() {
        return this.dialog;
    }
}
