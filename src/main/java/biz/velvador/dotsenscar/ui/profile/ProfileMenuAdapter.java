/*
 * Turns a list of ProfileMenuItem rows into clickable RecyclerView rows and runs the action each
 * row's type code selects. Some rows open an activity. Others open a URL, compose a support email,
 * show a PIN dialog or start account deletion. Every branch except activity opening first checks
 * connectivity. menuItems is not set by the constructor and must be assigned before the adapter is
 * attached, because both getItemCount and onBindViewHolder read it directly. context must be an
 * Activity for the dialog and deletion branches, which cast it.
 */
package biz.velvador.dotsenscar.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.ApplicationLifecycleHandler;
import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.connection.requests.account.AccountSendDeleteAccountEmailCode;
import biz.velvador.dotsenscar.connection.requests.account.AccountSendDeleteAccountSmsCode;
import biz.velvador.dotsenscar.connection.service.DotsensService;
import biz.velvador.dotsenscar.dialogs.CheckboxDialog;
import biz.velvador.dotsenscar.dialogs.PinDialogs.PinDialog;
import biz.velvador.dotsenscar.helpers.Connectivity;
import biz.velvador.dotsenscar.helpers.SnackbarUtils;
import biz.velvador.dotsenscar.model.DataHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ProfileMenuAdapter extends RecyclerView.Adapter<ProfileMenuAdapter.MenuItemViewHolder> {

    public Context context;
    public ArrayList<ProfileMenuItem> menuItems;
    /**
     * Static, so the confirmation callback reads whichever dialog was created last, not
     * necessarily the one it was passed to.
     */
    public static CheckboxDialog checkboxDialog;
    public DataHolder dataHolder;

    public ProfileMenuAdapter(DataHolder dataHolder, Context context) {
        this.context = context;
        this.dataHolder = dataHolder;
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_menu_item, parent, false);

        return new MenuItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        // The listener below captures this item and holder, and rebinding a recycled row replaces
        // it, so a click always acts on the row's current item; unmatched type codes do nothing.
        ProfileMenuItem menuItem = menuItems.get(position);
        holder.menuItemTitle.setText(menuItem.title);

        holder.menuItemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (menuItem.type == ProfileMenuItem.ACTIVITY_OPEN_TYPE){
                    Intent intent = new Intent(context, menuItem.activity);
                    // CLEAR_TOP finishes any activities above an existing instance of the target
                    // in the task instead of stacking a duplicate.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }else if (menuItem.type == ProfileMenuItem.URL_OPEN_TYPE){

                        // The action proceeds only when isConnectedNoPopup returns 0; any other
                        // value leaves the click with no effect here.
                        if (Connectivity.isConnectedNoPopup(context, holder.menuItemButton) == 0) {
                            // Cleared before every handoff to another app in the URL, PDF and
                            // contact branches, but not in the activity or dialog branches.
                            ApplicationLifecycleHandler.shouldRealoadApp = false;
                            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.url));
                            context.startActivity(webIntent);
                        }

                }else if (menuItem.type == ProfileMenuItem.PDF_OPEN_TYPE) {
                    if (Connectivity.isConnectedNoPopup(context, holder.menuItemButton) == 0) {
                        ApplicationLifecycleHandler.shouldRealoadApp = false;
                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.url));
                        context.startActivity(webIntent);
                    }
                }else if (menuItem.type == ProfileMenuItem.CONTACT_TYPE){
                    if (Connectivity.isConnectedNoPopup(context, holder.menuItemButton) == 0) {
                        ApplicationLifecycleHandler.shouldRealoadApp = false;

                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", "info@company.example", null));

                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.email_title));
                        // Prefills the mail body with the app version, the user id, the OS
                        // release, and the brand and model, then leaves two blank lines for the
                        // user's text; dataHolder.user must be non-null here.
                        String body = "AppVersion: 3.5.0" +
                                "\nUserId:" + String.valueOf((dataHolder.user.getUserId().get()))+
                                "\nAndroid version:" + Build.VERSION.RELEASE +
                                "\nPhone Info:" + Build.BRAND + " " +
                                Build.MODEL + "\n\n";

                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,body);


                        // Wrapping in a chooser lets the user pick the mail app each time rather
                        // than relying on a default handler.
                        Intent chooserIntent = Intent.createChooser(emailIntent, context.getResources().getString(R.string.email_send));
                        context.startActivity(chooserIntent);
                    }
                }else if (menuItem.type == ProfileMenuItem.DIALOG_TYPE){
                    if (Connectivity.isConnectedNoPopup(context, holder.menuItemButton) == 0) {
                        PinDialog pinDialog = new PinDialog((Activity) context);
                        pinDialog.showOptionsPinDialog(dataHolder);
                    }
                }else if (menuItem.type == ProfileMenuItem.DELETE_ACCOUNT_TYPE){
                    if (Connectivity.isConnectedNoPopup(context, holder.menuItemButton) == 0) {
                        // The snackbar for an unticked box is anchored on the row's parent, that
                        // is the list itself.
                        View parent = (View)holder.menuItemButton.getParent();
                        showDeleteAccountDialog(parent);
                    }
                }
            }
        });
    }


    /**
     * Builds a checkbox confirmation dialog whose callback sends a deletion-code request only when
     * the box is ticked, and otherwise shows a red snackbar on the given view.
     */
    public void showDeleteAccountDialog(View view){
        checkboxDialog = new CheckboxDialog();

        checkboxDialog.createDialog((Activity)context, new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                // Ticking the box is required; confirming without it sends nothing.
                if (checkboxDialog.getCheckBoxValue()){

                    // Deletion code goes by e-mail when the user has one, otherwise by SMS
                    if (!dataHolder.user.getEmail().get().isEmpty()){
                        DotsensService.getInstance().sendMessage(new AccountSendDeleteAccountEmailCode());
                    }else{
                        DotsensService.getInstance().sendMessage(new AccountSendDeleteAccountSmsCode());
                    }

                }else{
                    SnackbarUtils.popSnackbarWithButton(view, context.getString(R.string.delete_account_checkbox_not_checked), Color.RED, Color.WHITE, 0);

                }

                return null;
            }
        });

        // Strings go in the order title, description, cancel label, delete label and checkbox
        // label.
        checkboxDialog.showDialog((String) context.getResources().getString(R.string.delete_account_title),
                (String) context.getResources().getString(R.string.delete_account_confirmation_description_ca),
                (String)context.getResources().getString(R.string.action_cancel),
               (String) context.getResources().getString(R.string.delete_account),
                (String)context.getResources().getString(R.string.delete_account_checkbox_description));
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public TextView menuItemTitle;
        public ConstraintLayout menuItemButton;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            menuItemTitle = (TextView) itemView.findViewById(R.id.titleTextView);
            // The whole row layout, not just the title, is the click target.
            menuItemButton = (ConstraintLayout) itemView.findViewById(R.id.parentView);

        }
    }

}
