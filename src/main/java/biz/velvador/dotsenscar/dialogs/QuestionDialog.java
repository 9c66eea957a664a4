/*
 * Builds a non-cancelable, full-width question dialog with a title, a description and two text
 * buttons, the left one closing it by default. createDialog must be called first; it stores the
 * activity, creates the Dialog, finds the views and can hide the right button. The setUp methods
 * then replace button texts, handlers and backgrounds, and either showDialog overload fills the
 * texts and displays it. Callers reach the buttons and the Dialog through the getters to attach
 * their own handlers or to dismiss it.
 */
package biz.velvador.dotsenscar.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

public class QuestionDialog {

    Dialog dialog;

    TextView dialogTitle;
    TextView dialogDescription;
    TextView dialogLeftButton;
    TextView dialogRightButton;

    ConstraintLayout parentLayout;
    ConstraintLayout buttonLayout;
    /**
     * Divider view hidden together with the right button when only one button should show.
     */
    View viewLine;

    Activity activity;

    /**
     * When pinAvailable is true the right button and its divider are hidden, leaving just the left
     * button.
     */
    public void createDialog(Activity activity, boolean pinAvailable) {
        this.activity = activity;
        dialog= new Dialog(activity,R.style.DialogQuestionTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        dialog.setContentView(R.layout.dialog_question);
        // Views are looked up only after setContentView has attached the layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialogTitle = (TextView) dialog.findViewById(R.id.dialogTitle);
        dialogDescription = (TextView) dialog.findViewById(R.id.dialogDescription);
        dialogLeftButton = (TextView) dialog.findViewById(R.id.buttonLeft);
        dialogRightButton = (TextView) dialog.findViewById(R.id.buttonRight);
        parentLayout =(ConstraintLayout) dialog.findViewById(R.id.parentLayout);
        buttonLayout =(ConstraintLayout) dialog.findViewById(R.id.buttonsLayout);
        viewLine = (View)dialog.findViewById(R.id.view5);
        if(pinAvailable){
            viewLine.setVisibility(View.GONE);
            getRightButton().setVisibility(View.GONE);
        }

        dialogLeftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void showDialog(String textTitle, String textDescription) {
        // Skips showing when the activity is finishing or the dialog is already on screen; in the
        // second case the texts stay as they were.
        if (!activity.isFinishing()&&!dialog.isShowing()) {
            dialogTitle.setText(textTitle);
            dialogDescription.setText(textDescription);
            dialog.show();
        }
    }
    /**
     * For styled descriptions; unlike the String overload it shows without checking the activity
     * or the current state.
     */
    public void showDialog(String textTitle, Spanned textDescription) {
        dialogTitle.setText(textTitle);
        dialogDescription.setText(textDescription);
        dialog.show();
    }

    /**
     * A null intent makes the button close the dialog; otherwise it starts that intent and leaves
     * the dialog open. This replaces the close handler set by createDialog.
     */
    public void setUpLeftButton(final Intent intent, String text) {
        dialogLeftButton.setText(text);
        dialogLeftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (intent==null) dialog.dismiss();
                else activity.startActivity(intent);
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
     * Same rule as setUpLeftButton, applied to the right button: null closes, an intent is started
     * and the dialog stays.
     */
    public void setUpRightButton(final Intent intent, String text) {
        dialogRightButton.setText(text);
        dialogRightButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (intent==null) dialog.dismiss();
                else activity.startActivity(intent);
            }
        });
    }

    public TextView getRightButton(){
        return dialogRightButton;
    }
    public TextView getLeftButton(){
        return dialogLeftButton;
    }

    public Dialog getDialog(){
    return dialog;
    }

}
