/*
 * Builds a full-width, non-cancelable input dialog with up to three text fields, a title, a
 * description, an optional checkbox and a left/right button pair, all taken from one inflated
 * layout. createDialog must run first, because it makes the Dialog and fills every view field
 * through setUpViews; before that the getters return null and the other setters fail. Callers then
 * adjust hints, visibility and button handlers through the getters and public fields, and call
 * showDialog last to set the texts and display it. Only the left button gets a handler here, so
 * the right button does nothing until a caller attaches one.
 */
package biz.velvador.dotsenscar.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import biz.velvador.dotsenscar.R;

/**
 * Holds the views of one inflated dialog; each instance wraps a single Dialog that is rebuilt only
 * by calling createDialog again.
 */
public class MultipleInputDialog {
   CheckBox checkBox;

    public EditText getFirstEditText() {
        return editText;
    }

    public EditText getSecondEditText() {
        return editText2;
    }

    public EditText getThirdEditText() {
        return editText3;
    }

    /**
     * Fills the three fields in order; the hints of hidden fields are still set, they just aren't
     * shown.
     */
    public void setUpInputTextHints(String hint1, String hint2, String hint3) {
        editText.setHint(hint1);
        editText2.setHint(hint2);
        editText3.setHint(hint3);
    }

    public  TextView dialogTitle;
    public  TextView dialogDescription;
    public  TextView dialogHint;

    public  EditText editText;
    public  EditText editText2;
    public  EditText editText3;
    public  TextView dialogRightButton;
    public  TextView dialogLeftButton;

    public  ConstraintLayout parentLayout;
    public  ConstraintLayout buttonsLayout;



    public static final int DIALOG_WITH_CHECKBOX = 0;
    public static final int DIALOG_WITH_HINT = 1;
    public static final int DIALOG_WITH_CHECKBOX_AND_HINT = 2;
    public static final int DIALOG_WITHOUT_CHECKBOX_AND_HINT = 3;

    /**
     * Number of fields left visible: 1 shows only the first, 2 the first two, and 3 or more all
     * three.
     */
    public int inputsCount;
    Activity activity;

    Dialog dialog;

    /**
     * The context argument is not stored; the activity alone supplies resources and owns the
     * Dialog.
     */
    public MultipleInputDialog(Context context, Activity activity, int inputsCount){
        this.activity = activity;
        this.inputsCount = inputsCount;
    }

    public void createDialog() {
        // Builds a fresh Dialog each call, so calling this twice replaces the dialog and every
        // view reference with new ones.
        dialog= new Dialog(activity, R.style.DialogQuestionTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can't be closed with back or an outside touch; the left button or a caller's
        // handler must dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        // The layout must be set before setUpViews, since findViewById searches the content view
        // and finds nothing before it exists.
        dialog.setContentView(R.layout.dialog_input_multiple);
        setUpViews(dialog);
        // The second check sits inside the first because any count below 2 is also below 3: with
        // inputsCount 1 both the third and second fields are hidden, with 2 only the third.
        if(inputsCount<3) {
            editText3.setVisibility(View.GONE);
        if(inputsCount<2)editText2.setVisibility(View.GONE );
        }
        dialogLeftButton.setTextColor(activity.getResources().getColor(R.color.white));
        dialogRightButton.setTextColor(activity.getResources().getColor(R.color.white));
        setUpBackground(activity.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        setUpButtonsBackground(activity.getResources().getDrawable(R.drawable.btn_roundcorners_bottom_accent_color));
        editText.setTextColor(activity.getResources().getColor(R.color.colorBackground));
        editText2.setTextColor(activity.getResources().getColor(R.color.colorBackground));
        editText3.setTextColor(activity.getResources().getColor(R.color.colorBackground));
        // Default close action; a caller can replace it through getLeftButton.
        dialogLeftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets the texts before showing; it requires createDialog to have run, or dialogTitle is null.
     */
    public void showDialog(String textTitle, String textDescription) {
        dialogTitle.setText(textTitle);
        dialogDescription.setText(textDescription);
        dialog.show();
    }

    /**
     * Type 0 or 3 hides dialogHint, type 1 or 3 hides the checkbox; type 2 or any other value
     * changes nothing, so both stay as the layout declares them.
     */
    public void setDialogElementsVisibility(int type){
        if(type==DIALOG_WITH_CHECKBOX||type==DIALOG_WITHOUT_CHECKBOX_AND_HINT){
            dialogHint.setVisibility(View.GONE);
        }
        if(type==DIALOG_WITH_HINT||type==DIALOG_WITHOUT_CHECKBOX_AND_HINT){
            checkBox.setVisibility(View.GONE);
        }

    }
    /**
     * Looks every view up by id in the dialog's content; a view id missing from the layout leaves
     * its field null.
     */
    public void setUpViews(Dialog dialog) {
        dialogTitle = (TextView) dialog.findViewById(R.id.dialogTitle);
        dialogDescription = (TextView) dialog.findViewById(R.id.dialogDescription);
        dialogLeftButton = (TextView) dialog.findViewById(R.id.buttonLeft);
        dialogRightButton = (TextView) dialog.findViewById(R.id.buttonRight);
        editText = (EditText) dialog.findViewById(R.id.editText);
        editText2 = (EditText) dialog.findViewById(R.id.editText2);
        editText3 = (EditText) dialog.findViewById(R.id.editText3);
        parentLayout = (ConstraintLayout) dialog.findViewById(R.id.parentLayout);
        buttonsLayout = (ConstraintLayout) dialog.findViewById(R.id.buttonsLayout);
        checkBox = (CheckBox) dialog.findViewById(R.id.checkBox);
    }

    public void setUpButtonsBackground(Drawable drawable) {
        buttonsLayout.setBackgroundDrawable(drawable);
    }

    public void setUpBackground(Drawable drawable) {
        parentLayout.setBackgroundDrawable(drawable);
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

    public CheckBox getCheckBox() {
        return checkBox;
    }
}
