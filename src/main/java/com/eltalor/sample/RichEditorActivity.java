/*
 * Hosts a WebView rich-text editor: it loads a local HTML page, sends formatting commands through
 * EditorAction, and receives selection-state updates back through a JavaScript interface. Two
 * bottom menu panels are sized to the last keyboard height so they can take the keyboard's place
 * on screen. Album photos are queued and uploaded one at a time, and each finished upload inserts
 * its URL into the document and starts the next. Saving and leaving both ask the page for its HTML
 * asynchronously: saving returns that HTML as the activity result, while back compares it with the
 * baseline recorded after load to choose between a discard prompt and closing.
 */
package com.eltalor.sample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltalor.mricheditor.ActionType;
import com.eltalor.mricheditor.R;
import com.eltalor.mricheditor.ui.ActionImageView;
import com.quarinex.decoration.editer.dialog.DecorationLoadingDialog;
import com.eltalor.sample.fragment.AlignMenuFragment;
import com.eltalor.sample.fragment.EditHyperlinkFragment;
import com.eltalor.sample.fragment.EditTableFragment;
import com.eltalor.sample.fragment.EditorMenuFragment;
import com.eltalor.sample.keyboard.KeyboardHelper;
import com.eltalor.sample.presenter.RichEditorContact;
import com.eltalor.sample.presenter.RichEditorPresenter;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.model.Photo;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.file.upload.BaseUploadTask;

import editor.EditorAction;
import editor.EditorCallback;

import menu.OnActionClickListener;

import softinput.KeyboardHeightObserver;
import softinput.SoftInputUtils;

import util.StatusBarUtil;

import model.BaseModel;

import fileupload.UploadListener;
import fileupload.UploadService;
import fileupload.UploadServiceImpl;
import fileupload.UploadTask;

import annotations.Route;
import logging.Logger2;
import transfer.DownloadInfo2;
import display.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

@Route(path = "decoration_rich_text_editor")
@SuppressLint("SetJavaScriptEnabled")
public class RichEditorActivity extends BSBaseActivity<RichEditorContact.View, RichEditorPresenter>
		implements RichEditorContact.View, KeyboardHeightObserver {
	/**
	 * Request code for the album picker; onActivityResult reads it as this.requestCode because its
	 * own parameter has the same name.
	 */
	public int requestCode = 2;
	@BindView(4727)
	public TitleBarLayout titleBarLayout;
	@BindView(4247)
	public View mLlBoard;
	@BindView(4246)
	public LinearLayout llActionBarContainer;
	@BindView(4938)
	public WebView mWebView;
	@BindView(4016)
	public FrameLayout flAction1;
	@BindView(4017)
	public FrameLayout flAction2;
	@BindView(4890)
	public View vChoose1;
	@BindView(4891)
	public View vChoose2;

	//底部的子菜单、软键盘
	private EditorMenuFragment editorMenuFragment;
	/**
	 * Created lazily by ensureMenuFragments, always together with editorMenuFragment.
	 */
	private AlignMenuFragment alignMenuFragment;
	/**
	 * Reports heights to onKeyboardHeightChanged only while an observer is set: onResume sets it,
	 * onPause clears it, and the menu toggles clear it briefly around hiding the keyboard.
	 */
	private KeyboardHelper keyboardHelper;
	//底部弹出菜单的高度
	private int keyboardHeight;
	//控制页面上各种样式
	private EditorAction editorBridge;
	/**
	 * Registered on the WebView under the name "MRichEditor" and passed to every getHtml call
	 * together with the listener that should receive the HTML.
	 */
	private EditorCallback jsBridge;
	//主要对图片上传进行排队上传
	private UploadServiceImpl uploadManager;
	/**
	 * Kept as a field so onDestroy can remove this same listener instance.
	 */
	private UploadListener uploadListener;

	//软键盘是否显示
	private boolean keyboardShowing;
	/**
	 * Shared by initView and setTitle, so the back arrow goes through onBackPressed and its
	 * unsaved-changes check even after the title theme is applied again.
	 */
	private View.OnClickListener navigationClickListener;
	//文字工具操作类
	private List<ActionType> actionTypes = Arrays.asList(
			ActionType.BOLD,
			ActionType.ITALIC,
			ActionType.UNDERLINE,
			ActionType.STRIKETHROUGH,
			ActionType.SUBSCRIPT,
			ActionType.SUPERSCRIPT,
			ActionType.NORMAL,
			ActionType.H1,
			ActionType.H2,
			ActionType.H3,
			ActionType.H4,
			ActionType.H5,
			ActionType.H6,
			ActionType.INDENT,
			ActionType.OUTDENT,
			ActionType.JUSTIFY_LEFT,
			ActionType.JUSTIFY_CENTER,
			ActionType.JUSTIFY_RIGHT,
			ActionType.JUSTIFY_FULL,
			ActionType.ORDERED,
			ActionType.UNORDERED,
			ActionType.LINE,
			ActionType.BLOCK_CODE,
			ActionType.BLOCK_QUOTE,
			ActionType.CODE_VIEW);
	//工具图片
	private List<Integer> actionIconResIds = Arrays.asList(
			R.drawable.ic_format_bold,
			R.drawable.ic_format_italic,
			R.drawable.ic_format_underlined,
			R.drawable.ic_format_strikethrough,
			R.drawable.ic_format_subscript,
			R.drawable.ic_format_superscript,
			R.drawable.ic_format_para,
			R.drawable.ic_format_h1,
			R.drawable.ic_format_h2,
			R.drawable.ic_format_h3,
			R.drawable.ic_format_h4,
			R.drawable.ic_format_h5,
			R.drawable.ic_format_h6,
			R.drawable.ic_format_indent_decrease,
			R.drawable.ic_format_indent_increase,
			R.drawable.ic_format_align_left,
			R.drawable.ic_format_align_center,
			R.drawable.ic_format_align_right,
			R.drawable.ic_format_align_justify,
			R.drawable.ic_format_list_numbered,
			R.drawable.ic_format_list_bulleted,
			R.drawable.ic_line,
			R.drawable.ic_code_block,
			R.drawable.ic_format_quote,
			R.drawable.ic_code_review);

	//待上传图片队列
	private LinkedBlockingQueue<RichEditorPicUploadObject> picUploadQueue = new LinkedBlockingQueue<>();

	@Override
	public RichEditorPresenter createPresenter() {
		return new RichEditorPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_rich_editor;
	}

	@Override
	public void showLoadingProgress() {
		// Shown by addPhotosToUpload and hidden by the upload listener once no work is left.
		showLoadingProgress(new DecorationLoadingDialog());
	}

	@Override
	public void hideLoadingProgress() {
		super.hideLoadingProgress();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter must hold the extras before the page finishes loading, because
		// EditorChromeClient reads the initial HTML from it.
		mPresenter.setBundle(getIntent().getExtras());
		uploadManager = new UploadServiceImpl(KWFileUpDownloadApi.getInstance().getUploadManager());
		// Reacts to upload state changes. The head of picUploadQueue is always the task that is
		// running, so each finished task is removed before the next one starts.
		uploadListener = new UploadListener() {
			@Override
			public void onTaskChanged(UploadService uploadService, UploadTask uploadTask) {
				// Null updates are ignored.
				if (uploadTask == null) {
					return;
				}
				// A status of 3 on one of this activity's picture tasks inserts the uploaded URL.
				// poll must run before uploadNextPicture, or peek would return the finished task
				// again and start it a second time.
				if (uploadTask.getUploadStatus() == 3 &&
						(uploadTask instanceof RichEditorPicUploadObject)) {
					//成功
					picUploadQueue.poll();
					RichEditorPicUploadObject uploadObject = (RichEditorPicUploadObject) uploadTask;
					Logger2.debug("图片:" + uploadObject.getUrl());
					editorBridge.insertImage(uploadObject.getUrl());
					uploadNextPicture();
				} else if (uploadTask.getUploadStatus() == 4) {
					//失败
					picUploadQueue.poll();
					// A status of 4 drops the head and moves on, so one failed photo does not stop
					// the rest of the batch.
					uploadNextPicture();
				}
				//所有图片均结束
				if (!uploadService.hasActiveUploads() &&
						picUploadQueue.isEmpty()
				) {
					// For a batch of 3 photos, the dialog shown once in addPhotosToUpload closes
					// only after the third task ends and the service reports no active uploads.
					hideLoadingProgress();
				}
			}
		};
		// Registered before any task can start, so no state change is missed.
		uploadManager.addListener(uploadListener);
		// The title-bar action saves the document in the same way as onClickGetHtml.
		titleBarLayout.addAction(new TitleBarAction("完成") {
			@Override
			public View getActionView(ViewGroup parent) {
				TextView textView = (TextView) super.getActionView(parent);
				textView.setTextColor(getResources().getColor(R.color.COLOR_FF121212));
				return textView;
			}

			@Override
			public ViewGroup.LayoutParams getLayoutParams() {
				// A fixed width of 50dp converted to pixels, with the full height of the title
				// bar.
				return new ViewGroup.LayoutParams(DensityUtil.dp2px(50.0F), ViewGroup.LayoutParams.MATCH_PARENT);
			}

			@Override
			public void performAction(View view) {
				// getHtml is asynchronous; saveCallback sets the result and finishes the activity
				// once the page answers.
				editorBridge.getHtml(jsBridge, saveCallback);
			}
		});
		navigationClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		};
		// Runs after navigationClickListener is assigned, because initView installs it on the
		// title bar.
		initView();
	}

	private void initView() {
		titleBarLayout.setNavigationOnClickListener(navigationClickListener);
		mWebView.setWebViewClient(new WebViewClient() {
			public void onPageStarted(WebView view, String url,
									  Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every navigation is loaded inside this same WebView and reported as handled, so
				// links never leave the editor.
				view.loadUrl(url);
				return true;
			}
		});
		// Its progress callback is where the initial content is pushed into the page.
		mWebView.setWebChromeClient(new EditorChromeClient());
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		jsBridge = new MRichEditorBridge();
		// Added before loadUrl, so the interface is already present when the editor page first
		// loads.
		mWebView.addJavascriptInterface(jsBridge, "MRichEditor");
		mWebView.loadUrl("file:///android_asset/richEditor.html");
		editorBridge = new EditorAction(mWebView);
		keyboardHelper = new KeyboardHelper(RichEditorActivity.this);
		// post delays keyboardHelper.start until after the current layout pass, when the container
		// is attached to the window.
		findViewById(R.id.fl_container).post(new Runnable() {
			@Override
			public void run() {
				keyboardHelper.start();
			}
		});
	}

	//字符串转为字节后进行Base64编码
	private static String encodeBase64(String text) {
		// NO_WRAP keeps the encoded output on one line with no line breaks.
		byte[] bytes = Base64.encode(StatusBarUtil.toBytes(text), Base64.NO_WRAP);
		return new String(bytes);
	}

	@Override
	public void onPause() {
		super.onPause();
		SoftInputUtils.hideSoftInput(this);
		// The observer is removed first so the keyboard hiding during pause is not handled as a
		// height change.
		keyboardHelper.setKeyboardHeightObserver(null);
		// Panels left INVISIBLE only reserve the keyboard's space; they are collapsed to GONE so
		// no empty gap remains when the activity comes back.
		if (View.INVISIBLE == flAction1.getVisibility()) {
			flAction1.setVisibility(View.GONE);
		}
		if (View.INVISIBLE == flAction2.getVisibility()) {
			flAction2.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		keyboardHelper.setKeyboardHeightObserver(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Queued uploads are cancelled and the listener is removed, so no upload callback reaches
		// the destroyed activity.
		keyboardHelper.close();
		uploadManager.cancelQueuedUploads();
		uploadManager.removeListener(uploadListener);
	}

	/**
	 * 获取软键盘高度
	 */
	@Override
	public void onKeyboardHeightChanged(int height, int orientation) {
		// A non-zero height means the keyboard is showing; the menu toggles read this flag.
		keyboardShowing = height > 0;
		Logger2.debug("isKeyboardShowing=" + keyboardShowing);
		if (height != 0) {
			//显示调软键盘
			mLlBoard.setVisibility(View.VISIBLE);
			// Both panels become INVISIBLE at the keyboard's height, e.g. 800 px, so a menu shown
			// later fills exactly the area the keyboard used.
			flAction1.setVisibility(View.INVISIBLE);
			flAction2.setVisibility(View.INVISIBLE);
			vChoose1.setVisibility(View.INVISIBLE);
			vChoose2.setVisibility(View.INVISIBLE);
			//保存高度
			ViewGroup.LayoutParams layoutParams1 = flAction1.getLayoutParams();
			layoutParams1.height = height;
			keyboardHeight = height;
			flAction1.setLayoutParams(layoutParams1);
			ViewGroup.LayoutParams layoutParams2 = flAction2.getLayoutParams();
			layoutParams2.height = height;
			keyboardHeight = height;
			flAction2.setLayoutParams(layoutParams2);
		} else {
			// On a zero height, the board collapses only if no menu panel is visible, because
			// opening a menu hides the keyboard and that board must stay.
			if (flAction1.getVisibility() != View.VISIBLE &&
					flAction2.getVisibility() != View.VISIBLE) {
				mLlBoard.setVisibility(View.GONE);
				flAction1.setVisibility(View.GONE);
				flAction2.setVisibility(View.GONE);
			}
		}
	}

	@OnClick(4144)
	public void onClickGetHtml() {
		editorBridge.getHtml(jsBridge, saveCallback);
	}

	@OnClick(4112)
	public void onClickInsertImage() {
		SoftInputUtils.hideSoftInput(RichEditorActivity.this);
		// Keyboard and panels are closed before the picker opens; the chosen photos come back
		// through onActivityResult.
		mLlBoard.setVisibility(View.GONE);
		flAction1.setVisibility(View.GONE);
		flAction2.setVisibility(View.GONE);
		AlbumGalleryActivity.startMultiple(RichEditorActivity.this, requestCode, 9);
	}

	@OnClick(4120)
	public void onClickUndo() {
		editorBridge.undo();
	}

	@OnClick(4115)
	public void onClickRedo() {
		editorBridge.redo();
	}

	@OnClick(4113)
	public void onClickInsertLink() {
		SoftInputUtils.hideSoftInput(RichEditorActivity.this);
		EditHyperlinkFragment editHyperlinkFragment = new EditHyperlinkFragment();
		editHyperlinkFragment.setOnHyperlinkListener(new EditHyperlinkFragment.OnHyperlinkListener() {
			@Override
			public void onHyperlinkConfirmed(String url, String text) {
				// The callback gives the url first, while insertLink takes the text first.
				editorBridge.insertLink(text, url);
			}
		});
		// The dialog fragment is added over fl_container, and its result arrives through the
		// listener set above.
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_container, editHyperlinkFragment, EditHyperlinkFragment.class.getName())
				.commit();
	}

	@OnClick(4116)
	public void onClickInsertTable() {
		SoftInputUtils.hideSoftInput(RichEditorActivity.this);
		EditTableFragment editTableFragment = new EditTableFragment();
		editTableFragment.setOnTableListener(new EditTableFragment.OnTableListener() {
			@Override
			public void onTableConfirmed(int row, int col) {
				// Row and column counts are passed to the page unchanged.
				editorBridge.insertTable(row, col);
			}
		});
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_container, editTableFragment, EditTableFragment.class.getName())
				.commit();
	}

	@OnClick(4117)
	public void onClickActionText() {
		ensureMenuFragments();
		flAction2.setVisibility(View.GONE);
		vChoose2.setVisibility(View.INVISIBLE);
		if (flAction1.getVisibility() == View.VISIBLE) {
			// INVISIBLE rather than GONE keeps the panel's height, so the keyboard opens into the
			// same space without the layout jumping.
			flAction1.setVisibility(View.INVISIBLE);
			vChoose1.setVisibility(View.INVISIBLE);
			SoftInputUtils.showSoftInput(this);
		} else {
			if (keyboardShowing) {
				// The observer is detached while the keyboard hides, and reattached below; a late
				// zero height is then ignored by onKeyboardHeightChanged because this panel is
				// visible.
				keyboardHelper.setKeyboardHeightObserver(null);
				SoftInputUtils.hideSoftInput(this);
			}
			flAction1.setVisibility(View.VISIBLE);
			vChoose1.setVisibility(View.VISIBLE);
			keyboardHelper.setKeyboardHeightObserver(this);
		}
	}

	@OnClick(4111)
	public void onClickActionAlign() {
		ensureMenuFragments();
		flAction1.setVisibility(View.GONE);
		vChoose1.setVisibility(View.INVISIBLE);
		if (flAction2.getVisibility() == View.VISIBLE) {
			flAction2.setVisibility(View.INVISIBLE);
			vChoose2.setVisibility(View.INVISIBLE);
			SoftInputUtils.showSoftInput(this);
		} else {
			if (keyboardShowing) {
				keyboardHelper.setKeyboardHeightObserver(null);
				SoftInputUtils.hideSoftInput(this);
			}
			flAction2.setVisibility(View.VISIBLE);
			vChoose2.setVisibility(View.VISIBLE);
			keyboardHelper.setKeyboardHeightObserver(this);
		}
	}

	@OnClick(4129)
	public void onClickAction() {
		ensureMenuFragments();
		mLlBoard.setVisibility(View.GONE);
		flAction1.setVisibility(View.GONE);
		flAction2.setVisibility(View.GONE);
		SoftInputUtils.hideSoftInput(this);
	}

	@OnClick(4118)
	public void onClickHighlight() {
		// These three buttons send fixed values ("red", "blue", 20.0) straight to the page.
		editorBridge.setHighlightColor("red");
	}

	@OnClick(4119)
	public void onClickTextColor() {
		editorBridge.setForeColor("blue");
	}

	@OnClick(4114)
	public void onClickLineHeight() {
		editorBridge.setLineHeight(20.0);
	}

	//选中的文字颜色\背景变了通知
	public class MRichEditorBridge extends EditorCallback {
		@Override
		public void onActionStateChanged(ActionType type, String value) {
			// Toolbar buttons are found by their tag, which is the ActionType itself; types with
			// no tagged button return null and are skipped.
			ActionImageView actionImageView = llActionBarContainer.findViewWithTag(type);
			if (actionImageView != null) {
				actionImageView.notifyStateChanged(type, value);
			}
			if (editorMenuFragment != null) {
				editorMenuFragment.updateActionState(type, value);
			}
		}
	}

	//点击菜单时分发操作
	public class ActionDispatcher implements OnActionClickListener {

		/**
		 * Holds the EditorAction passed in at construction; ensureMenuFragments passes the
		 * activity's bridge, which initView has already created.
		 */
		private EditorAction editorBridge;

		public ActionDispatcher(EditorAction editorBridge) {
			this.editorBridge = editorBridge;
		}

		@Override
		public void onActionClick(ActionType type, Object... args) {
			if (editorBridge == null) {
				return;
			}
			// Only the first argument is read, as a String; with no arguments the value stays
			// null.
			String value = null;
			if (args != null && args.length > 0) {
				value = (String) args[0];
			}
			// Types with no case here are ignored.
			switch (type) {
				case FORE_COLOR:
					editorBridge.setForeColor(value);//设置颜色
					break;
				case SIZE:
					// The size string is parsed as a number, e.g. "18" becomes 18.0.
					editorBridge.setFontSize(Double.valueOf(value));//设置大小
					break;
				case BOLD:
					editorBridge.bold();//加粗
					break;
				case JUSTIFY_LEFT://居左
					editorBridge.justifyLeft();
					break;
				case JUSTIFY_CENTER://居中
					editorBridge.justifyCenter();
					break;
				case JUSTIFY_RIGHT://居右
					editorBridge.justifyRight();
					break;
				case IMAGE:
					// IMAGE reuses the toolbar's insert-image flow.
					onClickInsertImage();
					break;
			}

		}
	}

	//把相片加到队列中后上传
	public void addPhotosToUpload(ArrayList<Photo> photos) {
		// Shows the dialog, enqueues every photo, then starts only the head; the listener starts
		// each following one. Three photos therefore upload one after another, not at the same
		// time.
		showLoadingProgress();
		for (Photo photo : photos) {
			RichEditorPicUploadObject uploadObject = new RichEditorPicUploadObject(uploadManager, photo);
			picUploadQueue.offer(uploadObject);
		}
		uploadNextPicture();
	}

	//上传下一张图片
	public void uploadNextPicture() {
		if (!picUploadQueue.isEmpty()) {
			// peek, not poll: the task stays at the head while it runs, and the listener removes
			// it when it ends.
			RichEditorPicUploadObject defaultUploadObject = picUploadQueue.peek();
			Logger2.debug("uploadOne:" + defaultUploadObject.getFilePath());
			defaultUploadObject.start();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no data, or one for a different request code, is ignored.
		if (data != null && requestCode == this.requestCode) {
			// The picked photos are read from the "data_album_media" extra; an empty list starts
			// no upload.
			ArrayList<Photo> result = data.getParcelableArrayListExtra("data_album_media");
			SoftInputUtils.showSoftInput(this);
			if (result != null && !result.isEmpty()) {
				addPhotosToUpload(result);
			}
		}
	}

	/**
	 * Safe to call more than once: both fragments are created and added in one transaction only
	 * when either is missing, each with its own dispatcher.
	 */
	public void ensureMenuFragments() {
		if (editorMenuFragment != null && alignMenuFragment != null) {
			return;
		}
		editorMenuFragment = new EditorMenuFragment();
		alignMenuFragment = new AlignMenuFragment();
		editorMenuFragment.setActionClickListener(new ActionDispatcher(editorBridge));
		alignMenuFragment.setActionClickListener(new ActionDispatcher(editorBridge));
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_action1, editorMenuFragment, EditorMenuFragment.class.getName())
				.add(R.id.fl_action2, alignMenuFragment, AlignMenuFragment.class.getName())
				.commit();
	}

	@Override
	public void onBackPressed() {
		SoftInputUtils.hideSoftInput(this);
		editorBridge.getHtml(jsBridge, exitCallback);
	}

	public class EditorChromeClient extends WebChromeClient {

		private EditorChromeClient() {
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// At 100 the page has loaded. When initial HTML exists it is set and then read back,
			// so the baseline is the page's own output and an untouched document compares as equal
			// on exit.
			if (newProgress == 100) {
				//初始化完成
				if (!TextUtils.isEmpty(mPresenter.getHtmlContent())) {
					editorBridge.setHtml(mPresenter.getHtmlContent());
					editorBridge.getHtml(jsBridge, htmlInitCallback);//初始化过执行验证一次，记录初始数据
				} else {
					//显示键盘
					SoftInputUtils.showSoftInput(RichEditorActivity.this);
				}
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}
	}

	/**
	 * One upload task per picked photo; the upload listener recognises these tasks with
	 * instanceof.
	 */
	public class RichEditorPicUploadObject extends BaseUploadTask implements BaseModel {

		private Photo photo;

		public RichEditorPicUploadObject(UploadServiceImpl uploadService, Photo photo) {
			super(uploadService);
			this.photo = photo;
		}

		@Override
		public String getFilePath() {
			return photo.displayName;
		}

		@Override
		public KWFileType getFileType() {
			// Every task is uploaded as a photo.
			return KWFileType.PHOTO;
		}

		@Override
		public void onUploadSucceed(DownloadInfo2 downloadInfo2) {
			super.onUploadSucceed(downloadInfo2);
		}

		@Override
		public void onUploadCanceled(DownloadInfo2 downloadInfo2) {

		}
	}

	//保存返回结果
	private EditorCallback.OnGetHtmlListener saveCallback = new EditorCallback.OnGetHtmlListener() {
		@Override
		public void onGetHtml(final String value) {
			Logger2.debug("编辑结果:" + value);
			// An editor holding only an empty paragraph saves "" instead of that markup; the
			// result comes back with RESULT_OK under the "data" extra.
			String result = emptyParagraph.equals(value) ? "" : value;
			Intent intent = new Intent();
			intent.putExtra("data", result);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};
	//退出页面
	private EditorCallback.OnGetHtmlListener exitCallback = new EditorCallback.OnGetHtmlListener() {
		@Override
		public void onGetHtml(final String currentHtml) {
			// A null baseline counts as "". The comparison runs on the io scheduler and the
			// decision is delivered on the main thread.
			Observable.just(mPresenter.getHtmlContent() == null ? "" : mPresenter.getHtmlContent())//获取初始化值
					.map(new Function<String, Boolean>() {
						@Override
						public Boolean apply(String originHtml) throws Exception {
							Logger2.debug("修改前:" + originHtml);
							Logger2.debug("当前值:" + currentHtml);
							//初始值、当前值均为空时视为未修改
							if (TextUtils.isEmpty(originHtml) && (TextUtils.isEmpty(currentHtml) || emptyParagraph.equals(currentHtml))) {
								return false;
							}
							// For example, a baseline of "<p>a</p>" and current HTML of
							// "<p>ab</p>" counts as changed and opens the dialog, while a baseline
							// of "" with "<p><br></p>" counts as unchanged and finishes.
							return !originHtml.equals(currentHtml);
						}
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<Boolean>() {
						@Override
						public void accept(Boolean isChanged) throws Exception {
							if (isChanged) {
								mPresenter.showUnsavedChangesDialog();
							} else {
								//直接退出
								finishActivity();
							}
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							// On error the activity stays open and the message is shown as a
							// toast.
							Logger2.error("error", throwable);
							showToast(throwable.getMessage());
						}
					});
		}
	};

	private static final int DEFAULT_INT = 0;
	//placeholder为空时保存为空字符串
	public final String emptyParagraph = "<p><br></p>";
	//记录初始值
	private EditorCallback.OnGetHtmlListener htmlInitCallback = new EditorCallback.OnGetHtmlListener() {
		@Override
		public void onGetHtml(final String value) {
			Logger2.debug("onInitListener getHtml:" + value);
			// Overwrites the presenter's HTML with the page's version; exitCallback compares
			// against this value.
			mPresenter.setHtmlContent(value);
		}
	};

	@Override
	public void setTitle(String title) {
		// The navigation listener is set again after the theme is applied, so the back arrow still
		// routes through onBackPressed.
		StatusBarUtils.setStatusBarColor(this, titleBarLayout, R.color.white, 255, true);
		TitleBarUtils.applyTitleBarTheme(titleBarLayout, this, title, null, true);
		titleBarLayout.setNavigationOnClickListener(navigationClickListener);
	}
}
