/*
 * Builds one notice-list row. The constructor fills the inherited application, theme and
 * activity-move fields from singleton getters. onFinishInflate inflates adapter_notice_list once
 * and notifies the injector. onViewsReady stores the header, content area, arrow image, title,
 * date and body views, and sends taps on the header to noticLlAction.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.InjectionScope;
import com.norsania.mi.ocr.ViewFinder;
import com.norsania.mi.ocr.ViewBindingHost;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;

public final class NoticeListAdapterView_ extends NoticeListAdapterView implements ViewFinder, ViewBindingHost {

	private boolean inflated = false;
	private final InjectionScope injector;

	public NoticeListAdapterView_(Context context) {
		super(context);
		injector = new InjectionScope();
		initDependencies();
	}

	/**
	 * The constructor does not inflate anything, so this factory's onFinishInflate call is what
	 * fills the row's views.
	 */
	public static NoticeListAdapterView create(Context context) {
		NoticeListAdapterView_ view = new NoticeListAdapterView_(context);
		view.onFinishInflate();
		return view;
	}

	private void initDependencies() {
		// Inject the beans while this view's own scope is the current one
		final InjectionScope previousScope = InjectionScope.replace(injector);
		// Registering after the swap ties this view to injector; the scope current on entry is
		// restored afterwards.
		InjectionScope.register(this);
		myApplication = MyApplication_.getInstance();
		appThemeController = ThemeController_.getInstance(getContext());
		activityMoveController = ActivityMoveController_.getInstance(getContext());
		InjectionScope.replace(previousScope);
	}

	@Override
	public void onViewsReady(ViewFinder subject) {
		noticLl = (LinearLayout) subject.findView(R.id.noticLl);
		noticeContentLl = (LinearLayout) subject.findView(R.id.noticeContentLl);
		upDownIv = (ImageView) subject.findView(R.id.upDownIv);
		noticeTitleTv = (TextView) subject.findView(R.id.noticeTitleTv);
		noticeDateTv = (TextView) subject.findView(R.id.noticeDateTv);
		noticeContentTv = (TextView) subject.findView(R.id.noticeContentTv);

		// Only the header gets a listener; the content area and arrow are stored so the parent's
		// handler can reach them. If noticLl is missing from the layout, no listener is set.
		if (noticLl != null) {
			noticLl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					NoticeListAdapterView_.this.noticLlAction();
				}
			});
		}
	}

	@Override
	public void onFinishInflate() {
		// Without this flag every call would attach another copy of adapter_notice_list as
		// children; with it, inflate and notify run once per instance.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.adapter_notice_list, this);
			injector.notifyViewsReady(this);
		}
		super.onFinishInflate();
	}

	// Looks up views by id in this layout's own hierarchy.
	@Override
	public <T extends View> T findView(int id) {
		return findViewById(id);
	}

}
