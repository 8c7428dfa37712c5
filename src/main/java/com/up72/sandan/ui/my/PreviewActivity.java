/*
 * Shows image paths from the launching intent in a full-screen pager, where the user can page
 * through them and delete the current one. Empty entries are dropped in onCreate. The same list
 * object is shared with the pager adapter, so removals appear after notifyDataSetChanged. Clicks
 * go through the single-click aspect, which receives a closure that calls onClick_aroundBody0.
 * Back, the back label and deleting the last image all return the remaining list as the "images"
 * extra with RESULT_OK.
 */
package com.up72.sandan.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * 图片预览
 *
 */
public class PreviewActivity extends AppCompatActivity implements View.OnClickListener {

	public static final int REQUEST_CODE = 2;
	/**
	 * Static description of the onClick execution, set once in the static initializer and reused
	 * to build a join point for each click.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	private TextView tvBack;
	private ImageView ivDelete;
	private ViewPager viewPager;
	private BrowseImageAdapter adapter;
	private ArrayList<String> imageStr;
	private ImageView iv;
	/**
	 * Index removed by the delete button; it starts at 0 and changes only when the pager reports a
	 * selected page.
	 */
	private int deletePosition = 0;
	private int position;

	static {
		ajc$preClinit();
	}

	// 单击防抖切面的连接点描述
	private static void ajc$preClinit() {
		Factory factory = new Factory("PreviewActivity.java", PreviewActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.PreviewActivity", "android.view.View", "v",
						"", "void"), 158);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_zoom_preview);
		tvBack = (TextView) findViewById(R.id.tvBack);
		ivDelete = (ImageView) findViewById(R.id.ivDelete);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		iv = (ImageView) findViewById(R.id.iv);
		position = getIntent().getIntExtra("position", 0);
		imageStr = getIntent().getStringArrayListExtra("imagesStr");

		List<String> list = new ArrayList<>();
		// Removes empty entries in place; i-- makes the element that shifts into slot i get
		// checked next. Example: ["a", "", "b"] removes index 1, steps back to 0, then reads "b"
		// at index 1.
		for (int i = 0; i < imageStr.size(); i++) {
			if (StringUtils.isEmpty(imageStr.get(i))) {
				imageStr.remove(i);
				i--;
			} else {
				list.add(imageStr.get(i));
			}
		}

		initListener();
		initData();
	}

	private void initListener() {
		tvBack.setOnClickListener(this);
		ivDelete.setOnClickListener(this);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				deletePosition = position;

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	void initData() {
		// The adapter holds the activity's list itself, not a copy, so removals in onClick change
		// its page count.
		adapter = new BrowseImageAdapter(imageStr, this);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(position);
	}

	@Override
	public void onBackPressed() {
		Intent intent = getIntent();
		intent.putStringArrayListExtra("images", imageStr); //我需要的结果
		setResult(RESULT_OK, intent);
		finish();
	}

	static final void onClick_aroundBody0(PreviewActivity activity, View v, JoinPoint joinPoint) {
		switch (v.getId()) {
			case R.id.tvBack:
				Intent intent = activity.getIntent();
				intent.putStringArrayListExtra("images", activity.imageStr); //我需要的结果
				activity.setResult(RESULT_OK, intent);
				activity.finish();
				break;
			case R.id.ivDelete:
				// With one image left, removing it empties the list, and that empty list is
				// returned to the caller before the activity closes; otherwise only the current
				// page is removed.
				if (activity.imageStr.size() == 1) {
					activity.imageStr.remove(activity.deletePosition);
					Intent intent1 = activity.getIntent();
					intent1.putStringArrayListExtra("images", activity.imageStr); //我需要的结果
					activity.setResult(RESULT_OK, intent1);
					activity.finish();
				} else {
					activity.imageStr.remove(activity.deletePosition);
				}
				// Because getItemPosition returns POSITION_NONE, every page is rebuilt against the
				// shortened list.
				activity.adapter.notifyDataSetChanged();

				break;

		}
	}

	// 点击经由单击防抖切面转发到 onClick_aroundBody0
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, v, joinPoint};
			// The aspect gets a closure over this, v and the join point; running that closure
			// performs the actual click handling.
			aspect.aroundJoinPoint(new PreviewActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private class BrowseImageAdapter extends PagerAdapter {

		private List<String> imageStr = new ArrayList<>();
		private Context context;

		BrowseImageAdapter(List<String> status, Context context) {
			imageStr = status;
			this.context = context;
		}

		@Override
		public int getCount() {
			// A null list yields zero pages.
			return imageStr == null ? 0 : imageStr.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			ImageView photoView = new ImageView(container.getContext());
			// Each page gets a new ImageView that Glide fills from the path at this index;
			// destroyItem removes that view again.
			Glide.with(getApplicationContext()).load(imageStr.get(position)).into(photoView);

			container.addView(photoView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		/**
		 * 返回 POSITION_NONE，使 notifyDataSetChanged 时重建所有页面
		 */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
