/*
 * Drives the PIN settings flows for one activity, each built on MultipleInputDialog,
 * QuestionDialog or OptionsDialog. showOptionsPinDialog is the menu: it offers setting or changing
 * the PIN, plus forgetting the locally stored PIN when one is saved, and opens showChangePinDialog
 * or showUnRememberQuestionPinDialog. showChangePinDialog checks the new PIN on the device and
 * sends it to the service with the password; showNoPinDialog leads into the same dialog. The
 * stored PIN is read and removed under the "carAssistantPin" key of the private preferences file
 * of the same name, where the default "0" means nothing is stored.
 */
package biz.velvador.dotsenscar.dialogs.PinDialogs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.account.recovery.AccountChangeIgnitionPin;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.dialogs.MultipleInputDialog;
import biz.velvador.dotsenscar.dialogs.OptionsDialog;
import biz.velvador.dotsenscar.dialogs.QuestionDialog;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.helpers.Utility;
import biz.velvador.dotsenscar.model.DataHolder;

public class PinDialog {

    Context context;
    Activity activity;

    /**
     * The activity serves both as the Activity for the dialogs and as the Context for resources,
     * so the later casts of context to Activity hold.
     */
    public  PinDialog (Activity activity)
    {
        this.activity= activity;
        context = this.activity;
    }


    /**
     * Opens a three-field dialog: account password, new PIN and its confirmation; isPinSet only
     * chooses between the change and the set-PIN title.
     */
    public void showChangePinDialog(Boolean isPinSet) {

        MultipleInputDialog changePinDialog = new MultipleInputDialog(context,activity,3);
        changePinDialog.createDialog();
        // DIALOG_WITH_HINT only hides the checkbox, which this flow does not use.
        changePinDialog.setDialogElementsVisibility(MultipleInputDialog.DIALOG_WITH_HINT);

        final String titleText =  isPinSet?context.getResources().getString(R.string.change_pin_title):context.getResources().getString(R.string.dialog_no_pin_set_pin);
        String descText = "";

        changePinDialog.dialogDescription.setVisibility(View.GONE);

        // The password field is masked and capped at 50 characters; the PIN fields use a numeric
        // keyboard.
        changePinDialog.getFirstEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        changePinDialog.getFirstEditText().setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        changePinDialog.getSecondEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED);
        changePinDialog.getThirdEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED);
        changePinDialog.setUpInputTextHints(context.getResources().getString(R.string.prompt_password),context.getResources().getString(R.string.new_pin),context.getResources().getString(R.string.confirm_pin));
        changePinDialog.getRightButton().setText(context.getResources().getString(R.string.save));
        changePinDialog.getLeftButton().setText(context.getResources().getText(android.R.string.cancel));


        changePinDialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: the two PIN entries must match, then the PIN must be
                // exactly 4 characters and not one character repeated. "1234" is sent, "1111" is
                // refused by the regex, "123" and "12345" by the length check.
                if (changePinDialog.getSecondEditText().getText().toString().equals(changePinDialog.getThirdEditText().getText().toString())) {
                    if (!changePinDialog.getSecondEditText().getText().toString().matches("(.)\\1+")&&changePinDialog.getSecondEditText().getText().length()==4) {
                        // Sends the password and new PIN to the service and closes the dialog; on
                        // any failed check the dialog stays open with a red snackbar, so the user
                        // can correct the input.
                        DotsensService.getInstance().sendMessage(new AccountChangeIgnitionPin(changePinDialog.getFirstEditText().getText().toString(), changePinDialog.getSecondEditText().getText().toString()));
                        changePinDialog.getDialog().dismiss();
                    } else {
                        SnackbarUtils.popSnackbarWithoutButton(activity.getWindow().getDecorView().findViewById(android.R.id.content), context.getString(R.string.ignition_cut_off_wrong_pin),Color.RED,Color.WHITE,0);
                    }
                } else {
                    SnackbarUtils.popSnackbarWithoutButton(activity.getWindow().getDecorView().findViewById(android.R.id.content), context.getString(R.string.change_pin_error_new_pins_not_matching),Color.RED,Color.WHITE,0);
                }
                // Runs after every branch, so the keyboard is hidden on success and on error
                // alike.
                Utility.hideKeyboardFrom(context,changePinDialog.getDialog().getCurrentFocus());
            }
        });
        changePinDialog.showDialog(titleText, descText);
    }

    /**
     * Offers to set a PIN; Yes closes this dialog and opens the change dialog in set mode, while
     * the left button keeps the close handler from createDialog.
     */
    public void showNoPinDialog() {

        final QuestionDialog noPinDialog = new QuestionDialog();
        // Passing false keeps the right button and divider visible.
        noPinDialog.createDialog((Activity) context, false);
        noPinDialog.showDialog(context.getResources().getString(R.string.dialog_no_pin_title), context.getResources().getString(R.string.dialog_no_pin_description));
        noPinDialog.getRightButton().setTextColor(context.getResources().getColor(R.color.colorAccentKia));
        noPinDialog.getRightButton().setText(context.getResources().getString(R.string.dialog_no_pin_set_pin));
        noPinDialog.getLeftButton().setText(context.getResources().getString(R.string.dialog_no_pin_cancel));
        noPinDialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noPinDialog.getDialog().dismiss();
                showChangePinDialog(false);
            }
        });
        // Styling is applied after showDialog, so it changes the views of a dialog already on
        // screen.
        noPinDialog.getRightButton().setTextColor(context.getResources().getColor(R.color.white));
        noPinDialog.getLeftButton().setTextColor(context.getResources().getColor(R.color.white));
        noPinDialog.setUpBackground(context.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        noPinDialog.setUpButtonsBackground(context.getResources().getDrawable(R.drawable.btn_roundcorners_bottom_accent_color));
    }

    /**
     * Asks whether to forget the PIN stored on the device; the left button only closes the dialog
     * because its intent is null.
     */
    public void showUnRememberQuestionPinDialog() {

        final QuestionDialog unRememberQuestionDialog = new QuestionDialog();
        unRememberQuestionDialog.createDialog(activity, false);
        unRememberQuestionDialog.setUpLeftButton(null, context.getResources().getString(R.string.unassign_no));
        unRememberQuestionDialog.setUpRightButton(null, context.getResources().getString(R.string.unassign_yes));
        unRememberQuestionDialog.showDialog(context.getResources().getString(R.string.pin_forget_dialog_title), context.getResources().getString(R.string.pin_forget_dialog_description));
        // Replaces the close handler set by setUpRightButton just above, so Yes both removes the
        // stored PIN and closes the dialog.
        unRememberQuestionDialog.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences assistantSettings = context.getSharedPreferences("carAssistantPin", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = assistantSettings.edit();
                editor.remove("carAssistantPin");
                // commit writes synchronously, so the key is gone before the dialog closes and
                // before a later showOptionsPinDialog reads it.
                editor.commit();
                unRememberQuestionDialog.getDialog().dismiss();
            }
        });
        unRememberQuestionDialog.getRightButton().setTextColor(context.getResources().getColor(R.color.white));
        unRememberQuestionDialog.getLeftButton().setTextColor(context.getResources().getColor(R.color.white));
        unRememberQuestionDialog.setUpBackground(context.getResources().getDrawable(R.drawable.shape_round_corners_grey));
        unRememberQuestionDialog.setUpButtonsBackground(context.getResources().getDrawable(R.drawable.btn_roundcorners_bottom_accent_color));
    }
    /**
     * Builds the PIN menu from two sources: the server status in holder decides the first option's
     * label, and the locally stored PIN decides whether a second "forget" option exists.
     */
    public void showOptionsPinDialog(final DataHolder holder)
    {
        final OptionsDialog optionsDialog = new OptionsDialog(context);
        SharedPreferences assistantSettings = context.getSharedPreferences("carAssistantPin", Context.MODE_PRIVATE);
        final String pin = assistantSettings.getString("carAssistantPin","0");
        String setPinText;
        // A null status counts as no PIN set, the same as false.
        if(holder.userPin.getUserPinStatus().get()==null|| holder.userPin.getUserPinStatus().get().equals(false))
        {
            setPinText = context.getResources().getString(R.string.dialog_no_pin_set_pin);
        }
        else
        {
            setPinText = context.getResources().getString(R.string.change_pin_title);
        }
        // Any stored value other than the default "0" adds the forget option at index 1; without
        // it the list has a single entry, so position 1 can't be clicked.
        if(!pin.equals("0")) {
            String[] pinOptions = {setPinText,context.getResources().getString(R.string.pin_forget)};
            optionsDialog.showDialog((Activity)context, context.getResources().getString(R.string.pin_settings), pinOptions);
        }
        else{
            String[] pinOptions = {setPinText};
            optionsDialog.showDialog((Activity)context, context.getResources().getString(R.string.pin_settings), pinOptions);
        }
        optionsDialog.getOptionsList().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each click builds a new PinDialog on the same activity to open the chosen flow.
                PinDialog pinDialog = new PinDialog((Activity) context);
                switch (position) {
                    case 0:
                        if (holder.userPin.getUserPinStatus().get() == null || holder.userPin.getUserPinStatus().get().equals(false))
                            pinDialog.showChangePinDialog(false);
                        else pinDialog.showChangePinDialog(true);
                        break;
                    case 1:
                        pinDialog.showUnRememberQuestionPinDialog();
                        break;
                }
                // The menu closes after any item, including positions the switch does not handle.
                optionsDialog.getDialog().dismiss();
            }
        });

    }
}
