/*
 * Shows a tips bar with an optional left icon, a text and an optional right icon area, and
 * forwards their clicks to a TipsClickListener. A content click also hands over the url kept from
 * the last setData call. The string overloads of setData chain down to the four-string version,
 * where an empty string hides an icon and key values pick special handling. The int overload takes
 * drawable resource ids instead. setVisibilityMode collapses or restores the bar through its
 * layout height.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.component.R;
import com.quarinex.component.imageloader.ImageLoadHelper;
import com.quarinex.component.util.DensityUtil;

public class TopTipsLayout extends RelativeLayout {
	private ImageView leftIcon;
	private TextView content;
	private ImageView rightIcon;
	private String defaultLeftIcon;
	private String defaultUrl;
	private String defaultContent;
	/**
	 * Set by every setData call; the one-argument overload sets it to an empty string.
	 */
	private String url;
	private TipsClickListener tipsClickListener;
	private View rightIconLayout;
	private Context context;
	
	/**
	 * Key values for setData: "1" shows the left icon without loading an image, so it keeps its
	 * current drawable, and "2" puts the bundled right-arrow drawable in the right icon.
	 */
	public final String LEFT_ICON_KEY="1";
	public final String RIGHT_ICON_KEY="2";

	public interface TipsClickListener {
		void onLeftIconClick(View v);

		void onContentClick(View v, String url);

		void onRightIconClick(View v);
	}

	public TopTipsLayout(Context context) {
		this(context, null);
	}

	public TopTipsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// With this as root, the children are attached to this layout and inflate returns this, so
		// view.findViewById and findViewById search the same tree.
		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_top_tips, this);

		leftIcon = (ImageView) view.findViewById(R.id.left_icon);
		leftIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (tipsClickListener != null)
					tipsClickListener.onLeftIconClick(v);
			}
		});
		content = (TextView) findViewById(R.id.content);
		content.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (tipsClickListener != null)
					tipsClickListener.onContentClick(v, url);
			}
		});
		rightIcon = (ImageView) view.findViewById(R.id.right_icon);
		rightIconLayout = view.findViewById(R.id.layout_right_icon);
		// The listener sits on the wrapping layout, not the right ImageView, so the whole area
		// takes the tap.
		rightIconLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (tipsClickListener != null)
					tipsClickListener.onRightIconClick(v);
			}
		});
	}

	/**
	 * Shorter overloads pass empty strings for the missing arguments, which hide the icons in the
	 * four-string version.
	 */
	public void setData(String content) {
		setData("", content);
	}

	public void setData(String url, String content) {
		setData(url, content, "");
	}

	public void setData(String url, String content, String leftIcon) {
		setData(url, content,leftIcon,"");
	}

	public void setData(String url, String content, String leftIcon,
			String rightIcon) {
		this.url = url;
		this.content.setText(content);
		// TextUtils.isEmpty treats null and an empty string alike, so either one hides the left
		// icon.
		if (TextUtils.isEmpty(leftIcon))
			this.leftIcon.setVisibility(View.GONE);
		else {
			this.leftIcon.setVisibility(View.VISIBLE);
			if(!LEFT_ICON_KEY.equals(leftIcon))
				ImageLoadHelper.displayImage2(this.leftIcon, leftIcon);
		}

		if (TextUtils.isEmpty(rightIcon))
			rightIconLayout.setVisibility(View.GONE);
		else {
			rightIconLayout.setVisibility(View.VISIBLE);
			if (RIGHT_ICON_KEY.equals(rightIcon))
				this.rightIcon.setImageResource(R.drawable.icon_toptips_right_arrow);
			else
				ImageLoadHelper.displayImage2(this.rightIcon, rightIcon);
		}
	}

	/**
	 * An id of 0 or less hides the matching icon, and null content becomes empty text.
	 */
	public void setData(String url, String content, int leftIcon, int rightIcon) {
		this.url = url;
		this.content.setText(content == null ? "" : content);

		if (leftIcon > 0) {
			this.leftIcon.setVisibility(View.VISIBLE);
			this.leftIcon.setImageResource(leftIcon);
		} else {
			this.leftIcon.setVisibility(View.GONE);
		}

		if (rightIcon > 0) {
			rightIconLayout.setVisibility(View.VISIBLE);
			this.rightIcon.setImageResource(rightIcon);
		} else {
			rightIconLayout.setVisibility(View.GONE);
		}
	}

	public void setOnTipsClickListener(TipsClickListener tipsClickListener) {
		this.tipsClickListener = tipsClickListener;
	}

	public void setVisibilityMode(int visibility) {

		// Needs RelativeLayout params already set by the parent. Visibility itself is left alone,
		// and the bar is hidden only by giving it zero height.
		RelativeLayout.LayoutParams params = (LayoutParams) getLayoutParams();
		if (visibility != View.VISIBLE) {
			// Any value other than VISIBLE sets the height to 0; VISIBLE sets 40dp.
			params.height = 0;
		} else {
			params.height = DensityUtil.dpToPx(context,40.0F);
		}
		this.setLayoutParams(params);
	}
}
