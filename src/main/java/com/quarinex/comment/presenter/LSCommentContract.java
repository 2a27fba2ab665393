/*
 * Declares the view callbacks for a feedback submit outcome and the submit action a presenter
 * implements.
 */
package com.quarinex.comment.presenter;

import com.quarinex.common.base.BSBaseView;

public interface LSCommentContract {

	interface View extends BSBaseView {

		void showSubmitSuccess();

		void showSubmitError(String error);

	}

	interface FeedbackSubmitter {

		void submitFeedback(String content, String picUrls, String species);

	}

}
