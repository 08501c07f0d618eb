package com.beldelin.sns.channel.facebookCenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldelin.sns.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The bottom bar of the friend-request screen: the award images on the left, and an image button
 * with a text on the right (its image from KL_imageSrc or setIamgeViewbg).
 */
public class KL_BottomLayout extends LinearLayout {
    private final LinearLayout awardsLayout;
    private final ImageView imageView;
    private final TextView textView;

    public KL_BottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // attachToRoot is true, so the inflated views become children of this bar and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(ResourceUtil.getResourceId(context, "layout", "beldelin_fb_bottom_layout"), this, true);
        awardsLayout = findViewById(ResourceUtil.getResourceId(context, "id", "beldelin_fb_content_Layout"));
        imageView = findViewById(ResourceUtil.getResourceId(context, "id", "award_msg_img_ImageView"));
        textView = findViewById(ResourceUtil.getResourceId(context, "id", "award_msg_text_TextView"));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.KL_BottomLayout);
        int image = array.getResourceId(R.styleable.KL_BottomLayout_KL_imageSrc, 0);
        // The resource id has already been copied into image, so the array can be recycled before
        // it is used.
        array.recycle();
        // 0 means KL_imageSrc was not set, so the layout's own image stays.
        if (image != 0) {
            setIamgeViewbg(image);
        }
    }

    public void setIamgeViewbg(int drawableId) {
        imageView.setImageResource(drawableId);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setOnImageViewClickListener(View.OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }

    /** Shows each award image (by url) after those already shown. */
    public void addAwardImages(List<String> imageUrls) {
        // null adds nothing, and an empty list adds nothing as well.
        if (imageUrls == null) {
            return;
        }
        // 40dp converted to pixels, e.g. 120 px at density 3.0. The cast truncates any fraction.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (String url : imageUrls) {
            ImageView award = new ImageView(getContext());
            // The placeholder shows until ImageLoader has loaded the url into the same view.
            award.setImageResource(ResourceUtil.getResourceId(getContext(), "drawable", "beldelin_fb_friend_circle_userprofile"));
            awardsLayout.addView(award, new LinearLayout.LayoutParams(size, size));
            ImageLoader.getInstance().displayImage(url, award);
        }
    }
}
