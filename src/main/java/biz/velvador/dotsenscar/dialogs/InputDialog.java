/*
 * Shows a non-cancelable dialog with a title, a description, one text field and two buttons.
 * createDialog inflates the layout, binds the views, and makes the left button dismiss and the
 * right button run a caller-supplied action. Every other method relies on those bound fields, so
 * createDialog has to be called first. showDialog sets the texts and reapplies a fixed color
 * scheme before displaying. setUpLeftButton and setUpRightButton can later swap a button's handler
 * for a dismiss-or-start-activity one, and getEditTextValue returns what was typed.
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

import java.util.concurrent.Callable;

public class InputDialog {

    Dialog dialog;
    TextView dialogTitle;
    TextView dialogDescription;
    TextView dialogLeftButton;
    TextView dialogRightButton;
    EditText editText;
    ConstraintLayout buttonLayout;
    ConstraintLayout parentLayout;
    Activity activity;


    public void createDialog(Activity activity, final Callable<Void> methodParam) {
        this.activity = activity;
        this.dialog = new Dialog(activity, R.style.DialogQuestionTheme);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps are ignored, so the left button or the right-button action
        // must close the dialog.
        this.dialog.setCancelable(false);
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= 19) {
            this.dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        this.dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The layout is set before the view lookups below, which would otherwise all return null.
        this.dialog.setContentView(R.layout.dialog_input);

        this.dialogTitle = this.dialog.findViewById(R.id.dialogTitle);
        this.dialogDescription = this.dialog.findViewById(R.id.dialogDescription);
        this.dialogLeftButton = this.dialog.findViewById(R.id.buttonLeft);
        this.dialogRightButton = this.dialog.findViewById(R.id.buttonRight);
        this.editText = this.dialog.findViewById(R.id.editText);
        this.parentLayout = this.dialog.findViewById(R.id.parentLayout);
        this.buttonLayout = this.dialog.findViewById(R.id.buttonsLayout);

        this.dialogLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Each press calls the action. An exception it throws is printed and swallowed, and this
        // handler does not dismiss the dialog, so the action decides whether it closes.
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
     * The colors and drawables are reapplied on each call, so they overwrite an earlier
     * setUpBackground or any text color a caller set on the buttons or the field.
     */
    public void showDialog(String title, String description, String leftText, String rightText, String editText) {
        this.dialogTitle.setText(title);
        this.dialogDescription.setText(description);
        this.dialogLeftButton.setText(leftText);
        this.dialogRightButton.setText(rightText);
        this.editText.setTextColor(activity.getResources().getColor(R.color.dark_grey));
        this.editText.setHintTextColor(activity.getResources().getColor(R.color.dark_grey));
        this.dialogRightButton.setTextColor(activity.getResources().getColor(R.color.white));
        this.dialogLeftButton.setTextColor(activity.getResources().getColor(R.color.white));
        this.parentLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        this.dialogLeftButton.setBackground(activity.getResources().getDrawable(R.drawable.btn_left_accent_color));
        this.dialogRightButton.setBackground(activity.getResources().getDrawable(R.drawable.btn_right_accent_color));
        dialog.show();
    }

    /**
     * Replaces the default dismiss handler. A null intent keeps dismissing, while a non-null one
     * starts that activity without closing the dialog.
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
     * Calling this discards the Callable handler wired in createDialog. A null intent then only
     * dismisses, and a non-null one starts the activity and leaves the dialog open.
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

    /**
     * showDialog never touches buttonLayout, so a background set here persists across showDialog
     * calls.
     */
    public void setUpButtonsBackground(Drawable drawable) {
        buttonLayout.setBackgroundDrawable(drawable);
    }

    public void setUpBackground(Drawable drawable) {
        parentLayout.setBackgroundDrawable(drawable);
    }

    /**
     * Converts the field's current text to a String snapshot, so later typing does not change a
     * value already returned.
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

}
