/*
 * Shows a non-cancelable dialog with a title, a description, a checkbox and two buttons, and runs
 * a caller-supplied action when the right button is pressed. createDialog inflates the layout,
 * binds the views and wires both buttons, so it must be called before showDialog or any setter.
 * showDialog fills in all the texts, applies fixed white-on-accent button styling and a grey
 * rounded background, then displays the dialog. The checkbox state is read back through
 * getCheckBoxValue.
 */
package biz.velvador.dotsenscar.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

import java.util.concurrent.Callable;

public class CheckboxDialog {

    Dialog dialog;
    TextView dialogTitle;
    TextView dialogDescription;
    TextView dialogLeftButton;
    TextView dialogRightButton;
    CheckBox dialogCheckBox;
    ConstraintLayout buttonLayout;
    ConstraintLayout parentLayout;
    Activity activity;


    public void createDialog(Activity activity, final Callable<Void> methodParam) {
        this.activity = activity;
        this.dialog = new Dialog(activity, R.style.DialogQuestionTheme);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses are ignored, so only the left button or the caller's action can close the
        // dialog.
        this.dialog.setCancelable(false);
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= 19) {
            this.dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        this.dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The layout is inflated before the lookups below, otherwise each findViewById call would
        // return null.
        this.dialog.setContentView(R.layout.dialog_with_checkbox);

        this.dialogTitle = this.dialog.findViewById(R.id.dialogTitle);
        this.dialogDescription = this.dialog.findViewById(R.id.dialogDescription);
        this.dialogLeftButton = this.dialog.findViewById(R.id.buttonLeft);
        this.dialogRightButton = this.dialog.findViewById(R.id.buttonRight);
        this.dialogCheckBox = this.dialog.findViewById(R.id.checkBox);
        this.parentLayout = this.dialog.findViewById(R.id.parentLayout);
        this.buttonLayout = this.dialog.findViewById(R.id.buttonsLayout);

        this.dialogLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The action runs on every right-button press. An exception it throws is printed and
        // swallowed, and this handler never dismisses the dialog, so the action must close it when
        // that is wanted.
        this.dialogRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    methodParam.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The styling is reapplied on every call and overwrites an earlier setUpBackground; to keep a
     * custom parent background, call setUpBackground after this method.
     */
    public void showDialog(String title, String description, String leftText, String rightText, String checkboxText) {
        this.dialogTitle.setText(title);
        this.dialogDescription.setText(description);
        this.dialogLeftButton.setText(leftText);
        this.dialogRightButton.setText(rightText);
        this.dialogCheckBox.setText(checkboxText);
        this.dialogRightButton.setTextColor(activity.getResources().getColor(R.color.white));
        this.dialogLeftButton.setTextColor(activity.getResources().getColor(R.color.white));
        this.parentLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        this.dialogLeftButton.setBackground(activity.getResources().getDrawable(R.drawable.btn_left_accent_color));
        this.dialogRightButton.setBackground(activity.getResources().getDrawable(R.drawable.btn_right_accent_color));
        dialog.show();
    }


    /**
     * showDialog never touches buttonLayout, so a background set here survives later showDialog
     * calls.
     */
    public void setUpButtonsBackground(Drawable drawable) {
        buttonLayout.setBackgroundDrawable(drawable);
    }

    public void setUpBackground(Drawable drawable) {
        parentLayout.setBackgroundDrawable(drawable);
    }

    /**
     * Reads the live state, so it reflects whatever the user toggled up to the moment of the call.
     */
    public boolean getCheckBoxValue() {
        return this.dialogCheckBox.isChecked();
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

    /**
     * Returns the checkbox view itself, so callers can change its text or attach a change
     * listener.
     */
    public CheckBox getEditText() {
        return this.dialogCheckBox;
    }

}
