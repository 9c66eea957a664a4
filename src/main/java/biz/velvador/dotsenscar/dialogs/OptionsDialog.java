/*
 * Shows a bottom-anchored, full-width, cancelable list dialog with a title, one row per option
 * string and a cancel button that closes it. The class extends Dialog but displays a second Dialog
 * built inside showDialog; the outer one only provides the context for the list adapter. The last
 * option is drawn in red, so callers put a destructive choice at the end. Callers attach item
 * handlers through getOptionsList after showDialog, since the list and dialog fields stay null
 * until then.
 */
package biz.velvador.dotsenscar.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.velvador.dotsenscar.R;

public class OptionsDialog extends Dialog {

    ListView optionsList;
    TextView cancel;
    TextView dialogTitle;
    Dialog dialog;

    /**
     * The context passed here becomes getContext(), which the adapter in showDialog uses for
     * inflating rows and reading colors.
     */
    public OptionsDialog(Context context) {
        super(context);
    }

    /**
     * Builds, fills and shows the dialog in one call; each call makes a new Dialog and replaces
     * the stored view references.
     */
    public void showDialog(Activity activity,String title, String[] options)
    {
        dialog = new Dialog(activity,R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        dialog.setContentView(R.layout.dialog_settings_car);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancel = (TextView) dialog.findViewById(R.id.cancel);
        optionsList = (ListView) dialog.findViewById(R.id.optionsList);
        dialogTitle = (TextView)dialog.findViewById(R.id.dialogTitleText);
        dialogTitle.setText(title);
        // The row layout and text id given here match what getView inflates itself.
        ArrayAdapter <String> optionsAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_options, R.id.optionNameTextView, options){
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A row's text and color are set only when a row is newly inflated; a recycled
                // convertView is returned as it comes.
                if(convertView==null) {
                    convertView = inflater.inflate(R.layout.item_options, null);
                    TextView optionTextView= (TextView)convertView.findViewById(R.id.optionNameTextView);
                    optionTextView.setText(options[position]);
                    // Colors only the final option red: for {"Change PIN", "Forget PIN"} only
                    // "Forget PIN" is red.
                    if(position==options.length-1)optionTextView.setTextColor(getContext().getResources().getColor(R.color.red));
                }
                return convertView;
            }
        };
        optionsList.setAdapter(optionsAdapter);
        cancel.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public ListView getOptionsList(){
        return optionsList;
    }
    public Dialog getDialog(){
        return dialog;
    }
    public TextView getCancelButton(){ return cancel;}
}
