/*
 * Sends feedback text, optional image urls and a species value to the feedback endpoint, then
 * reports the outcome to the attached view. The response passes only when its message matches a
 * fixed success text; anything else, including network errors, ends in showSubmitError.
 */
package com.quarinex.comment.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity3;

import config.ApiUrls;

import remote.Api;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import network.ServiceFactory;

public class LSCommentPresenter extends BSBasePresenterImpl<LSCommentContract.View>
		implements LSCommentContract.FeedbackSubmitter {

	@Override
	@SuppressLint("CheckResult")
	public void submitFeedback(String content, String picUrls, String species) {
		Map<String, String> params = new HashMap<>();
		// These are fixed request values; image_urls is added only when picUrls is non-empty, and
		// species is sent under the extend key.
		params.put("caller_tenant_id", "100100");
		params.put("object_id", "lsgc_feedback");
		params.put("source", "android");
		params.put("content", content);
		if (!TextUtils.isEmpty(picUrls)) {
			params.put("image_urls", picUrls);
		}
		params.put("extend", species);

		api
				.submit(ApiUrls.FEEDBACK_URL, params)
				.compose(handleEverythingResult())
				.subscribe(new Consumer<BaseDataEntity3>() {
					@Override
					public void accept(BaseDataEntity3 entity) throws Exception {
						// Throwing inside the success consumer makes RxJava route the exception to
						// the error consumer below, so a mismatch reaches showSubmitError with the
						// server's message.
						if (!TextUtils.equals("成功", entity.getMessage()))
							throw new KResultException(entity.getCode(), entity.getMessage());
						getView().showSubmitSuccess();
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable e) throws Exception {
						getView().showSubmitError(e.getMessage());
					}
				});
	}

	private Api api = ServiceFactory.createService(Api.class);
}
