/*
 * Supplies a fixed ten-page pager in which each page shows one image. Every page inflates the same
 * item layout and shows the drawable chosen for its position. A page is added to the container
 * when it is created and removed when it is destroyed. Each page's view is itself the key object
 * the pager tracks.
 */
package biz.velvador.dotsenscar.ui.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import biz.velvador.dotsenscar.R;

public class TutorialAdapter extends PagerAdapter {

    /**
     * Page count reported to the pager, so positions run from 0 to 9.
     */
    public static final int ADAPTER_ITEMS_COUNT = 10;
    private Context context;

    public TutorialAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The page is inflated with a null parent and then attached by addView below, so the pager
        // container holds the page view.
        View view = layoutInflater.inflate(R.layout.tutorial_item, null);
        ImageView imageView = view.findViewById(R.id.image);
        imageView.setImageDrawable(context.getResources().getDrawable(getImageAt(position)));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Maps each position from 0 to 9 to its own drawable. Any other position falls back to the
     * drawable also used for position 8.
     */
    private int getImageAt(int position){
        switch (position){
            case 0:
                return R.drawable.kia_samou_a;
            case 1:
                return R.drawable.kia_samou_b;
            case 2:
                return R.drawable.kia_samou_c;
            case 3:
                return R.drawable.kia_samou_d;
            case 4:
                return R.drawable.kia_samou_e;
            case 5:
                return R.drawable.kia_samou_f;
            case 6:
                return R.drawable.kia_samou_g;
            case 7:
                return R.drawable.kia_samou_h;
            case 8:
                return R.drawable.kia_samou_i;
            case 9:
                return R.drawable.kia_samou_j;
        }
        return R.drawable.kia_samou_i;
    }

    @Override
    public int getCount() {
        return ADAPTER_ITEMS_COUNT;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return object == view;
    }
}
