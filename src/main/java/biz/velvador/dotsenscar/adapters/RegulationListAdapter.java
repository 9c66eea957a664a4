/*
 * Shows each regulation from the data holder as a row with a label and a checkbox, and reports
 * whether every regulation has been accepted. Binding picks the label text from the regulation's
 * name and ticks the box from its accepted flag. It also wires two listeners: the checkbox writes
 * its state back into the list shared with the holder, and the label opens the regulation's URL.
 * regulationsAccepted() reads those same flags, so it reflects what the user ticked.
 */
package biz.velvador.dotsenscar.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.velvador.dotsenscar.R;
import biz.velvador.dotsenscar.model.DataHolder;
import biz.velvador.dotsenscar.model.regulations.Regulation;

import java.util.ArrayList;

public class RegulationListAdapter extends RecyclerView.Adapter<RegulationListAdapter.RegulationViewHolder> {
    private Context context;
    public ArrayList<Regulation> regulations;
    private DataHolder dataHolder;
    /**
     * Recounted from the accepted flags of the list, which checkbox clicks keep up to date.
     */
    private int regulationsAccepted = 0;

    public RegulationListAdapter(DataHolder holder, Context context) {
        // The adapter keeps the holder's own list reference, so accepted flags set through
        // checkbox clicks are also seen by anything reading holder.regulations.
        regulations = holder.regulations;
        this.context = context;
        dataHolder = holder;
    }

    @Override
    public RegulationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.regulation_item, parent, false);

        return new RegulationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RegulationViewHolder viewHolder, final int position) {
        // Four known names map to HTML string resources rendered with Html.fromHtml. Any other
        // name falls back to the plain regulations string, a space and the raw name.
        if(regulations.get(position).getName().get().equals("dotsens_car_reg_app")){
            viewHolder.regulationTextView.setText(Html.fromHtml(context.getResources().getString(R.string.regulations_car_assistant_regulations)));
        }
        else if(regulations.get(position).getName().get().equals("dotsens_car_reg_user")){
            viewHolder.regulationTextView.setText(Html.fromHtml(context.getResources().getString(R.string.regulations_user_agreements)));
        }
        else if(regulations.get(position).getName().get().equals("kia_assistreg_user")){
            viewHolder.regulationTextView.setText(Html.fromHtml(context.getResources().getString(R.string.regulations_kia_user)));
        }
        else if(regulations.get(position).getName().get().equals("kia_assist_reg_app")){
            viewHolder.regulationTextView.setText(Html.fromHtml(context.getResources().getString(R.string.regulations_kia_app)));
        }
        else {
            viewHolder.regulationTextView.setText(context.getResources().getString(R.string.regulations) + " " + regulations.get(position).getName().get());
        }
        // This is set on every bind because rows are recycled; without it, a reused row could show
        // the previous item's tick.
        viewHolder.regulationCheckBox.setChecked(regulations.get(position).getAccepted().get());

        viewHolder.regulationCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When onClick fires, isChecked already returns the toggled state, so it is stored
                // directly as the new accepted flag.
                boolean checked = viewHolder.regulationCheckBox.isChecked();
                regulations.get(position).getAccepted().set(checked);
                if(checked){
                    regulationsAccepted += 1;
                }else{
                    regulationsAccepted -= 1;
                }
            }
        });

        viewHolder.regulationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored URL string is parsed into a Uri and handed to an ACTION_VIEW intent,
                // started from the adapter's context.
                String url = regulations.get(position).getUrl().get();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return regulations.size();
    }

    public static class RegulationViewHolder extends RecyclerView.ViewHolder {

        public TextView regulationTextView;
        public CheckBox regulationCheckBox;

        public RegulationViewHolder(View itemView) {
            super(itemView);
            // Both ids come from the regulation_item layout inflated in onCreateViewHolder.
            regulationTextView = itemView.findViewById(R.id.textViewRegulation);
            regulationCheckBox = itemView.findViewById(R.id.checkBoxRegulation);
        }
    }

    /**
     * Resets the counter and recounts the accepted flags, then returns true only when the count
     * equals the list size. For example, 2 of 3 accepted gives false. An empty list gives 0 == 0,
     * so it returns true.
     */
    public boolean regulationsAccepted() {
        regulationsAccepted = 0;
        for (Regulation regulation : regulations) {
            if (regulation.getAccepted().get()) {
                regulationsAccepted += 1;
            }
        }
        if(regulations.size() == regulationsAccepted) {
            return true;
        }

        return false;
    }
}
