/*
 * Implements a scan screen that decides what to do with each decoded code. It may hand the code to
 * a registered ScanManager callback, open it as a URL, forward it to an H5 page by event, or check
 * it against a remote endpoint. That endpoint is configured by the "scanurl" extra or by the
 * selected category tab. When no scanurl is given, onCreate loads scan categories from up to three
 * endpoints in turn and builds one tab per named category. Selecting a tab sets currentCategory
 * and currentType, which returnResult and handleScanRequest read later. URLs may carry ${host} and
 * ${result} placeholders, plain or percent-encoded, which are replaced before navigation.
 */
package com.quarinex.home.tools;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quarinex.common.capture.CommonCaptureActivity;
import com.quarinex.common.dialog.BaseLoadingDialog;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.function.net.KWKeepRespModel;
import com.quarinex.home.R;
import com.quarinex.home.model.ScannerCategory;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.scan.zxing.utils.ScanManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import homeapi.HomeApi;

import app.config6.AppInfo;

import network.ServiceFactory;

import annotations.Route;

import toast.ToastUtils2;

@Route(path = "commonscan")
public class B2BCommonCaptureActivity extends CommonCaptureActivity {

	/**
	 * Regex patterns for String.replaceAll, so the braces and dollar signs are escaped: they match
	 * the literal text ${host}, $%7Bhost%7D, ${result} and $%7Bresult%7D.
	 */
	public String hostPlaceholder = "\\$\\{host\\}";
	public String encodedHostPlaceholder = "\\$%7Bhost%7D";
	public String resultPlaceholder = "\\$\\{result\\}";
	public String encodedResultPlaceholder = "\\$%7Bresult%7D";
	/**
	 * Set from intent extras in onCreate. callbackName and openUrl route results in returnResult,
	 * and scanUrl and requestParam configure handleScanRequest.
	 */
	private String callbackName;
	private String openUrl;
	private String scanUrl;
	private String requestParam;

	/**
	 * 默认的扫码方式
	 */
	private String defaultType = "0";
	/**
	 * Overwritten in onCreate by the "type" extra, which may be null, then by setupTabs and tab
	 * selection. Equal to defaultType with no scanUrl, it makes returnResult only toast the
	 * result.
	 */
	private String currentType = "0";

	@SuppressLint("CheckResult")
	private void handleScanRequest(String result) {
		final ScannerCategory scannerCategory;
		if (!TextUtils.isEmpty(scanUrl)) {
			// With a scanurl, its query string is the configuration. For example
			// ?request=true&key=status&code=ok makes the reply's "status" field be compared with
			// "ok".
			Map<String, String> queryMap = com.quarinex.router.util.TextUtils.splitQueryParameters(Uri.parse(scanUrl));
			scannerCategory = new ScannerCategory();
			if (queryMap.containsKey("request")) {
				String requestKey = queryMap.get("request");
				// A present but empty "request" parameter falls back to the intent's "request"
				// extra, as does a missing one.
				if (TextUtils.isEmpty(requestKey)) {
					requestKey = requestParam;
				}
				scannerCategory.setRequest(requestKey);
			} else {
				scannerCategory.setRequest(requestParam);
			}
			scannerCategory.setKey(queryMap.get("key"));
			scannerCategory.setCode(queryMap.get("code"));
			scannerCategory.setLink(scanUrl);
			scannerCategory.setErrorKey(queryMap.get("errorKey"));
			scannerCategory.setCallback(queryMap.get("callback"));
			scannerCategory.setCallbackKey(queryMap.get("callbackKey"));
			scannerCategory.setType(currentType);
			scannerCategory.setMethod(queryMap.get("method"));
		} else {
			// Without a scanurl, the category of the currently selected tab is used, which is null
			// until a tab has been selected.
			scannerCategory = currentCategory;
		}
		if (scannerCategory == null) {
			restartPreviewAfterDelay(500L);
			return;
		}
		String scanLink = scannerCategory.getLink();
		if (scanLink == null) {
			restartPreviewAfterDelay(500L);
			ToastUtils2.showToast(this, "无效的地址");
			return;
		}
		// Quoting the scanned text with Matcher.quoteReplacement keeps any $ or \ in it literal
		// instead of being read as group references.
		scanLink = replacePlaceholders(scanLink, result);
		if (!URLUtil.isHttpsUrl(scanLink) && !URLUtil.isHttpUrl(scanLink)) {
			restartPreviewAfterDelay(500L);
			ToastUtils2.showToast(this, "无效的地址");
			return;
		}
		// Only a request value of "true", in any case, triggers the HTTP check. Otherwise the
		// substituted link is simply opened.
		if (!"true".equalsIgnoreCase(scannerCategory.getRequest())) {
			restartPreviewAfterDelay(500L);
			Router.getInstance().build(scanLink).navigation(mContext);
			return;
		}

		if (TextUtils.isEmpty(scannerCategory.getKey())
				|| TextUtils.isEmpty(scannerCategory.getCode())
				|| TextUtils.isEmpty(scannerCategory.getLink())) {
			restartPreviewAfterDelay(500L);
			ToastUtils2.showToast(this, "配置异常");
			return;
		}
		Observable<KWKeepRespModel> observable;
		if ("post".equalsIgnoreCase(scannerCategory.getMethod())) {
			// For POST, the substituted link's own query parameters are sent as the form body.
			Map<String, String> queryMap = com.quarinex.router.util.TextUtils.splitQueryParameters(Uri.parse(scanLink));
			observable = scanApi.submitKeepForm(scanLink, queryMap);
		} else {
			observable = scanApi.fetchKeep(scanLink);
		}
		observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						showLoadingProgress();
						addDisposable(disposable);
					}
				})
				.observeOn(Schedulers.io())
				.map(new Function<KWKeepRespModel, String>() {
					@Override
					public String apply(KWKeepRespModel kwKeepRespModel) throws Exception {
						return kwKeepRespModel.getBody().string();
					}
				})
				.map(new Function<String, ScanResult>() {

					@Override
					public ScanResult apply(String s) throws Exception {
						JSONObject jsonObject = JSON.parseObject(s);
						ScanResult scanResult = new ScanResult();
						// Missing keys give null fields. A null errorKey or callbackKey path
						// yields null here rather than failing.
						scanResult.resultValue = jsonObject.getString(scannerCategory.getKey());
						scanResult.errorMessage = jsonObject.getString(scannerCategory.getErrorKey());
						String[] callbackKeys = scannerCategory.parseCallbackKey();
						scanResult.callbackUrl = extractNestedValue(jsonObject, callbackKeys);
						return scanResult;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<ScanResult>() {
					@Override
					public void accept(ScanResult scanResult) throws Exception {
						hideLoadingProgress();
						// A mismatch only shows the error toast. The callback navigation below
						// still runs if a callback URL is available.
						if (!TextUtils.equals(scanResult.resultValue,
								scannerCategory.getCode())) {
							ToastUtils2.showToast(mContext,
									TextUtils.isEmpty(scanResult.errorMessage) ? "扫码失败"
											: scanResult.errorMessage);
						}
						// Precedence: the callback URL from the reply first, then the configured
						// callback, and only if neither exists a success toast when the value
						// matched.
						if (!TextUtils.isEmpty(scanResult.callbackUrl)) {
							String cbUrl = scanResult.callbackUrl
									.replaceAll(hostPlaceholder, HostUrls.serverHost.basicHost)
									.replaceAll(encodedHostPlaceholder,
											HostUrls.serverHost.basicHost)
									.replaceAll(resultPlaceholder, Matcher.quoteReplacement(result))
									.replaceAll(encodedResultPlaceholder, Matcher.quoteReplacement(result));
							Router.getInstance().build(cbUrl).navigation(mContext);
						} else if (!TextUtils.isEmpty(scannerCategory.getCallback())) {
							String cbUrl = scannerCategory.getCallback()
									.replaceAll(hostPlaceholder, HostUrls.serverHost.basicHost)
									.replaceAll(encodedHostPlaceholder,
											HostUrls.serverHost.basicHost)
									.replaceAll(resultPlaceholder, Matcher.quoteReplacement(result))
									.replaceAll(encodedResultPlaceholder, Matcher.quoteReplacement(result));
							Router.getInstance().build(cbUrl).navigation(mContext);
						} else if (TextUtils.equals(scanResult.resultValue, scannerCategory.getCode())) {
							ToastUtils2.showToast(mContext,
									TextUtils.isEmpty(scanResult.errorMessage) ? "扫码成功"
											: scanResult.errorMessage);
						}
						restartPreviewAfterDelay(500L);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// Network, parse or body-read failures all end here with a generic failure
						// toast.
						hideLoadingProgress();
						ToastUtils2.showToast(mContext, "扫码失败");
						restartPreviewAfterDelay(500L);
					}
				});
	}

	/**
	 * Walks path key by key through nested objects, returning the string form of the last value
	 * reached. For {"a":{"b":"x"}} and ["a","b"] it returns "x". Any missing key gives null. On an
	 * array value it stops and returns the value from the previous key, or null if the array was
	 * at the first key.
	 */
	private String extractNestedValue(JSONObject json, String[] path) {
		if (path == null) return null;
		JSONObject current = json;
		String result = null;
		for (String key : path) {
			Object obj = current.get(key);
			if (obj == null) return null;
			if (obj instanceof JSONObject) {
				current = (JSONObject) obj;
			} else if (obj instanceof JSONArray) {
				break;
			}
			result = String.valueOf(obj);
		}
		return result;
	}

	/**
	 * Empty or null URLs are returned unchanged. result must be non-null, because quoteReplacement
	 * is applied to it.
	 */
	private String replacePlaceholders(String url, String result) {
		if (TextUtils.isEmpty(url)) {
			return url;
		}
		return url.replaceAll(hostPlaceholder, HostUrls.serverHost.basicHost)
				.replaceAll(encodedHostPlaceholder, HostUrls.serverHost.basicHost)
				.replaceAll(resultPlaceholder, Matcher.quoteReplacement(result))
				.replaceAll(encodedResultPlaceholder, Matcher.quoteReplacement(result));
	}

	/**
	 * Same host substitution as replacePlaceholders but leaves ${result} untouched.
	 */
	private String replaceHostPlaceholders(String url) {
		if (TextUtils.isEmpty(url)) {
			return url;
		}
		return url.replaceAll(hostPlaceholder, HostUrls.serverHost.basicHost)
				.replaceAll(encodedHostPlaceholder, HostUrls.serverHost.basicHost);
	}


	@SuppressLint("CheckResult")
	private void loadDefaultCategories() {
		scanApi.fetchKeepRaw(AppInfo.getCategoryUrl(false)).subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map(new Function<KWKeepRespModel, String>() {
					@Override
					public String apply(KWKeepRespModel kwKeepRespModel) throws Exception {
						return kwKeepRespModel.getBody().string();
					}
				})
				.map(new Function<String, List<ScannerCategory>>() {
					@Override
					public List<ScannerCategory> apply(String s) throws Exception {
						JSONObject result = JSON.parseObject(s);
						JSONObject data = result.getJSONObject("data");
						// Expects a body shaped like {"data":{"items":[...]}}. A missing "data"
						// object makes getString throw, which is routed to the error consumer.
						String jsonString = data.getString("items");
						return JSON.parseArray(jsonString, ScannerCategory.class);
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<ScannerCategory>>() {
					@Override
					public void accept(List<ScannerCategory> scannerCategories) throws Exception {
						if (scannerCategories.size() > 0) {
							setupTabs(scannerCategories);
						} else {
							loadCategories();
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						loadCategories();
					}
				});
	}

	@SuppressLint("CheckResult")
	private void loadCategories() {
		scanApi.fetchKeepRaw(AppInfo.getCategoryUrl(true)).subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map(new Function<KWKeepRespModel, String>() {
					@Override
					public String apply(KWKeepRespModel kwKeepRespModel) throws Exception {
						return kwKeepRespModel.getBody().string();
					}
				})
				.map(new Function<String, List<ScannerCategory>>() {
					@Override
					public List<ScannerCategory> apply(String s) throws Exception {
						JSONObject result = JSON.parseObject(s);
						JSONObject data = result.getJSONObject("data");
						String jsonString = data.getString("items");
						return JSON.parseArray(jsonString, ScannerCategory.class);
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<ScannerCategory>>() {
					@Override
					public void accept(List<ScannerCategory> scannerCategories) throws Exception {
						if (scannerCategories.size() > 0) {
							setupTabs(scannerCategories);
						} else {
							loadCategoriesFromScanUrl();
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						loadCategoriesFromScanUrl();
					}
				});
	}

	@SuppressLint("CheckResult")
	private void loadCategoriesFromScanUrl() {
		scanApi.fetchKeepRaw(AppInfo.getScanUrl()).subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map(new Function<KWKeepRespModel, String>() {
					@Override
					public String apply(KWKeepRespModel kwKeepRespModel) throws Exception {
						return kwKeepRespModel.getBody().string();
					}
				})
				.map(new Function<String, List<ScannerCategory>>() {
					@Override
					public List<ScannerCategory> apply(String s) throws Exception {
						JSONObject result = JSON.parseObject(s);
						JSONObject data = result.getJSONObject("data");
						String jsonString = data.getString("items");
						return JSON.parseArray(jsonString, ScannerCategory.class);
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<ScannerCategory>>() {
					@Override
					public void accept(List<ScannerCategory> scannerCategories) throws Exception {
						// The last source hands its list to setupTabs even when empty, and
						// setupTabs then resets currentType to the default.
						setupTabs(scannerCategories);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						// With all three sources failed, no tabs are shown and scanning runs in
						// the default type.
						currentType = defaultType;
					}
				});
	}

	@Override
	public void returnResult(String result) {
		ScanManager.ScanCallback callback = ScanManager.getInstance().getScanCallback();
		if (callback != null) {
			ScanManager.getInstance().notifyResult(true, result);
			finish();
			return;
		}
		if (TextUtils.isEmpty(result)) {
			restartPreviewAfterDelay(500L);
			return;
		}
		String scanLink = result;
		// Only a leading host placeholder is expanded here. A scanned "${host}/a" becomes the
		// server host followed by "/a" and then passes the http check.
		if (result.startsWith("${host}") || result
				.startsWith("$%7Bhost%7D")) {
			scanLink = replaceHostPlaceholders(result);
		}
		// Scanned web or asset URLs are opened and the scanner stays open for the next code.
		if (URLUtil.isHttpsUrl(scanLink) || URLUtil.isHttpUrl(scanLink) || URLUtil
				.isAssetUrl(scanLink)) {
			Router.getInstance().build(scanLink).navigation(mContext);
			restartPreviewAfterDelay(500L);
			return;
		}
		if (!TextUtils.isEmpty(openUrl)) {
			// 是否终止页面、直接跳转到指定页面
			boolean isFinish = true;
			Map<String, String> queryMap = com.quarinex.router.util.TextUtils.splitQueryParameters(Uri.parse(openUrl));
			// isFinish defaults to true and becomes false only when openUrl carries a non-empty
			// isFinish other than "true".
			if (queryMap != null && !queryMap.isEmpty() && !TextUtils
					.isEmpty(queryMap.get("isFinish"))) {
				isFinish = "true".equalsIgnoreCase(queryMap.get("isFinish"));
			}
			String targetUrl = replaceHostPlaceholders(openUrl);
			// Host placeholders are already replaced by now, so this call only substitutes the
			// scanned text.
			targetUrl = replacePlaceholders(targetUrl, result);
			Router.getInstance().build(targetUrl).navigation(mContext);
			if (isFinish) {
				finish();
			}
		} else if (!TextUtils.isEmpty(callbackName)) {
			// 返回给H5页面
			LSScanToH5Event event = new LSScanToH5Event(provideId(), result,
					callbackName);
			EventBusHelper.post(event);
			finish();
		} else if (TextUtils.equals(currentType, defaultType) && TextUtils.isEmpty(
				scanUrl)) {
			ToastUtils2.showToast(this, "扫码结果：" + result);
			restartPreviewAfterDelay(500L);
		} else {
			handleScanRequest(result);
		}

	}

	private void onScanTypeChanged(String scanType) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// scanApi must be created before any category load or scan request, since both call
		// through it.
		scanApi = ServiceFactory.createService(HomeApi.class);
		categoryLayout = findViewById(R.id.rl_scanner_category);
		tabLayout = findViewById(R.id.tl_scan_type);
		tipsView = findViewById(R.id.tv_scan_type_desc);
		categoryLayout.setVisibility(View.GONE);
		tipsView.setVisibility(View.GONE);
		if (getIntent() != null) {
			callbackName = getIntent().getStringExtra("callbackName");
			openUrl = getIntent().getStringExtra("openUrl");
			String type = getIntent().getStringExtra("type");
			currentType = type;
			scanUrl = getIntent().getStringExtra("scanurl");
			if (!TextUtils.isEmpty(scanUrl)) {
				try {
					// If decoding fails, scanUrl keeps its still-encoded value.
					scanUrl = URLDecoder.decode(scanUrl, "utf-8");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			requestParam = getIntent().getStringExtra("request");
		}
		// Categories are loaded only when no scanurl is given. With a scanurl and the default
		// type, the switch control is hidden instead.
		if (TextUtils.isEmpty(scanUrl)) {
			if (TextUtils.isEmpty(currentType)) {
				currentType = defaultType;
			}
			loadDefaultCategories();
		} else if (TextUtils.equals(currentType, defaultType)) {
			changeTv.setVisibility(View.GONE);
		}
		// The side spacers are shown exactly when changeTv is not visible.
		spaceLeftView.setVisibility(changeTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		spaceRightView.setVisibility(changeTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	/**
	 * Carries the parsed reply: the field compared with the configured code, the error text, and
	 * the callback URL found by the callbackKey path.
	 */
	public class ScanResult {
		public String resultValue;
		public String errorMessage;
		public String callbackUrl;
	}

	/**
	 * Views of one tab's custom layout plus its category. It is stored as the tab's tag so the
	 * selection listener can restyle the tab and read its category.
	 */
	public class ScanTabHolder {
		public View itemView;
		public View leftSpace;
		public View rightSpace;
		public TextView titleView;
		public ImageView indicatorView;
		public ScannerCategory category;

		public ScanTabHolder(View view) {
			itemView = view;
			titleView = view.findViewById(R.id.title);
			indicatorView = view.findViewById(R.id.indicator);
			leftSpace = view.findViewById(R.id.space_left);
			rightSpace = view.findViewById(R.id.space_right);
		}

		public void setModel(ScannerCategory scannerCategory) {
			this.category = scannerCategory;
		}
	}

	public RelativeLayout categoryLayout;
	public TabLayout tabLayout;
	public TextView tipsView;
	public ScannerCategory currentCategory;
	public HomeApi scanApi;

	/**
	 * The listener is registered before tabs are added, so adding a tab with selected=true fires
	 * onTabSelected at once. That sets currentCategory and currentType from the chosen tab.
	 */
	private void setupTabs(List<ScannerCategory> scannerCategories) {
		if (scannerCategories == null || scannerCategories.size() == 0) {
			currentType = defaultType;
			return;
		}
		categoryLayout.setVisibility(View.VISIBLE);
		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				Object tag = tab.getTag();
				if (tag == null) {
					return;
				}
				ScanTabHolder holder = (ScanTabHolder) tag;
				currentCategory = holder.category;
				if (currentCategory == null) {
					return;
				}
				holder.indicatorView.setVisibility(View.VISIBLE);
				holder.titleView.setTextSize(16);
				holder.titleView.getPaint().setFakeBoldText(true);
				holder.titleView.setTextColor(getResources().getColor(R.color.bzui_main_color));
				if (!TextUtils.isEmpty(currentCategory.getTips())) {
					tipsView.setVisibility(View.VISIBLE);
					tipsView.setText(currentCategory.getTips());
				} else {
					tipsView.setVisibility(View.GONE);
				}
				currentType = currentCategory.getType();
				// True when the selected tab uses the default type. In that case the switch
				// control is made invisible, and if scanningBarcode is false, changeScanTv is
				// clicked programmatically.
				boolean scanTypeChanged = TextUtils.equals(currentType, defaultType);
				changeTv.setVisibility(
						scanTypeChanged ? View.INVISIBLE : View.VISIBLE);
				spaceLeftView.setVisibility(
						changeTv.getVisibility() == View.VISIBLE ? View.GONE
								: View.VISIBLE);
				spaceRightView.setVisibility(
						changeTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				if (scanTypeChanged && !scanningBarcode) {
					changeScanTv.performClick();
				}
				onScanTypeChanged(currentCategory.getType());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				Object tag = tab.getTag();
				if (tag == null) {
					return;
				}
				ScanTabHolder holder = (ScanTabHolder) tag;
				holder.indicatorView.setVisibility(View.INVISIBLE);
				holder.titleView.setTextSize(14);
				holder.titleView.getPaint().setFakeBoldText(false);
				holder.titleView.setTextColor(
						getResources().getColor(R.color.bzui_text_color_333333));
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

		boolean hasType = false;
		boolean hasDefault = false;
		// The first loop stops at the first category matching currentType. hasDefault therefore
		// only reflects categories before that point, but it is consulted only when no match was
		// found.
		for (ScannerCategory category : scannerCategories) {
			if (TextUtils.equals(category.getType(), defaultType)) {
				hasDefault = true;
			}
			if (TextUtils.equals(category.getType(), currentType)) {
				hasType = true;
				break;
			}
		}
		int count = scannerCategories.size();
		int defaultPosition = 0;
		for (int i = 0; i < count; i++) {
			final ScannerCategory category = scannerCategories.get(i);
			// Categories without a name get no tab, so tab positions can differ from list indices.
			// That is why defaultPosition comes from getTabCount rather than i.
			if (TextUtils.isEmpty(category.getName())) {
				continue;
			}
			boolean isDefault;
			TabLayout.Tab tab = tabLayout.newTab();
			tab.setCustomView(R.layout.scan_tab_item);
			ScanTabHolder holder = new ScanTabHolder(tab.getCustomView());
			holder.setModel(category);
			holder.titleView.setText(category.getName());
			holder.leftSpace.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
			holder.rightSpace.setVisibility(i == count - 1 ? View.GONE : View.VISIBLE);
			tab.setTag(holder);
			// Choosing the selected tab works like this with types ["1","0","2"]. A currentType of
			// "2" selects the "2" tab. A currentType of "5" falls back to "0". With no "0" at all,
			// the first category is selected and its type becomes current.
			if (hasType) {
				isDefault = TextUtils.equals(category.getType(), currentType);
			} else if (hasDefault) {
				currentType = defaultType;
				isDefault = TextUtils.equals(category.getType(), defaultType);
			} else if (i == 0) {
				currentType = category.getType();
				isDefault = true;
			} else {
				isDefault = false;
			}
			tabLayout.addTab(tab, isDefault);
			if (isDefault) {
				defaultPosition = tabLayout.getTabCount() - 1;
			}
		}
		final int scrollPosition = defaultPosition;
		// Scrolling the strip to the selected tab is posted with a 10 ms delay on a new Handler,
		// after all tabs have been added.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				tabLayout.setScrollPosition(scrollPosition, 0f, true);
			}
		}, 10L);
	}

	@Override
	public void showLoadingProgress() {
		// Uses the shared instance from BaseLoadingDialog.getInstance().
		showLoadingDialog(BaseLoadingDialog.getInstance());
	}

	@Override
	public void onResume() {
		super.onResume();

		// The "key_refer_url" extra, or null without an intent, is passed as the last argument of
		// the Monitor.onMonitorEnter call made on each resume.
		String key_refer_url = null;
		if (getIntent() != null) {
			key_refer_url = getIntent().getStringExtra("key_refer_url");
		}
		Monitor.onMonitorEnter(
				this, "com.quarinex.home.tools.B2BCommonCaptureActivity",
				"com.quarinex.home.tools.B2BCommonCaptureActivity", "onResume", false,
				new Object[]{}, null, void.class, 0, null, null, "01", null, null, null,
				key_refer_url
		);
	}


}
