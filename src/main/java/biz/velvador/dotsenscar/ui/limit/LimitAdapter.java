/*
 * Supplies the cells of the speed-limit grid from a string array, one cell per entry, each showing
 * its value as a label. The entry "0" is drawn as an off button, with an empty label and the off
 * image.
 */
package biz.velvador.dotsenscar.ui.limit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import biz.velvador.dotsenscar.R;

public class LimitAdapter extends BaseAdapter {

    private Context context;
    private final String[] gridValues;

    public LimitAdapter(Context context, String[] gridValues) {
        this.context = context;
        this.gridValues = gridValues;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView;

        // A recycled convertView is reused unless it or the new item is the off button, so the
        // layout's own image is kept. The text is set on every call.
        if (convertView==null || gridValues[position].equals("0")
                || "0".equals(convertView.getTag())) {

            gridView = inflater.inflate(R.layout.limit_alarms_item, null);
        } else{
            gridView = convertView;
        }
        // The tag records which value the view now shows, so a later call can tell whether a
        // recycled view was the off cell.
        gridView.setTag(gridValues[position]);

        TextView textView = (TextView) gridView
                .findViewById(R.id.grid_item_label);
        ImageView imageView = (ImageView) gridView
                .findViewById(R.id.grid_item_image);
        textView.setText(gridValues[position]);
            // Runs after the label is set, so the "0" cell ends up with an empty label.
            if(gridValues[position].equals("0")){
                textView.setText("");
                imageView.setImageResource(R.drawable.btn_limit_off);
            }

        return gridView;
    }

    @Override
    public int getCount() {
        // One cell per array entry, the "0" off entry included.
        return gridValues.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
