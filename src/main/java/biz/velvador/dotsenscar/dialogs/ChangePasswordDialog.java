/*
 * Builds and drives a non-cancelable, full-width dialog with a title, a description, three text
 * inputs and two buttons. createDialog must run first, because it inflates the layout and binds
 * every view field that the other methods use; calling them earlier fails with a
 * NullPointerException. The left button dismisses the dialog by default. setUpLeftButton and
 * setUpRightButton replace a button's handler with one that either dismisses the dialog or starts
 * an activity. Callers read the inputs and buttons through the getters and change backgrounds
 * through the two setters.
 */
package biz.velvador.dotsenscar.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

public class ChangePasswordDialog {

    Dialog dialog;
    TextView dialogTitle;
    TextView dialogDescription;
    TextView dialogLeftButton;
    TextView dialogRightButton;
    EditText editText;
    EditText editText2;
    EditText editText3;
    ConstraintLayout buttonLayout;
    ConstraintLayout parentLayout;
    Activity activity;


    public void createDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity, R.style.DialogQuestionTheme);
        // This must come before setContentView, since Android throws if a window feature is
        // requested after content has been added.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside the dialog cannot close it, so a button handler has to
        // dismiss it.
        this.dialog.setCancelable(false);
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The layout flags are applied only on API level 19 and above; they let the window content
        // extend under the translucent status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            this.dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        this.dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The content must be set before the lookups below, because findViewById returns null
        // until the layout is inflated.
        this.dialog.setContentView(R.layout.dialog_input_multiple);

        this.dialogTitle = this.dialog.findViewById(R.id.dialogTitle);
        this.dialogDescription = this.dialog.findViewById(R.id.dialogDescription);
        this.dialogLeftButton = this.dialog.findViewById(R.id.buttonLeft);
        this.dialogRightButton = this.dialog.findViewById(R.id.buttonRight);
        this.editText = this.dialog.findViewById(R.id.editText);
        this.editText2 = this.dialog.findViewById(R.id.editText2);
        this.editText3 = this.dialog.findViewById(R.id.editText3);
        this.parentLayout = this.dialog.findViewById(R.id.parentLayout);
        this.buttonLayout = this.dialog.findViewById(R.id.buttonsLayout);

        // Only the left button gets a default handler; the right button does nothing until
        // setUpRightButton is called or a caller attaches a listener.
        this.dialogLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void showDialog(String title, String description) {
        this.dialogTitle.setText(title);
        this.dialogDescription.setText(description);
        dialog.show();
    }

    /**
     * Replaces the default left handler, since a view keeps only one click listener. A null intent
     * means dismiss; otherwise the activity is started and the dialog stays shown, because this
     * handler never dismisses it.
     */
    public void setUpLeftButton(Intent intent, String description) {

        this.dialogLeftButton.setText(description);
        this.dialogLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intent == null) {
                    dialog.dismiss();
                } else {
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Same contract as setUpLeftButton, applied to the right button.
     */
    public void setUpRightButton(Intent intent, String description) {
        this.dialogRightButton.setText(description);
        this.dialogRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intent == null) {
                    dialog.dismiss();
                } else {
                    activity.startActivity(intent);
                }
            }
        });
    }

    public void setUpButtonsBackground(Drawable drawable) {
        buttonLayout.setBackgroundDrawable(drawable);
    }

    public void setUpBackground(Drawable drawable) {
        parentLayout.setBackgroundDrawable(drawable);
    }

    /**
     * Reads only the first input field; the other two are reached through getEditText2 and
     * getEditText3.
     */
    public String getEditTextValue() {
        return this.editText.getText().toString();
    }

    public TextView getRightButton() {
        return this.dialogRightButton;
    }

    public TextView getLeftButton() {
        return this.dialogLeftButton;
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    public EditText getEditText() {
        return this.editText;
    }

    public EditText getEditText2() {
        return this.editText2;
    }

    public EditText getEditText3() {
        return this.editText3;
    }
}
