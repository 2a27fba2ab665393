/*
 * Filters network and log callbacks and forwards those that pass to a KibanaLogReporter and to the
 * AutoTestManager singleton. Most callbacks wait for store.isAndroidValid() to emit true, then
 * reject traffic whose host equals prefix, then apply a per-callback check from MonitorFilter
 * (black log type, black domain, request domain or domain config). The checks run on the RxJava io
 * scheduler, so forwarding happens off the caller's thread. Any error, including a KidException
 * raised as a rejection signal, goes to an empty handler, so the event is dropped without notice.
 * onStart, onFinish, onError and onException skip filtering and forward at once.
 */
package com.quarinex.kibana;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.quarinex.autotest.AutoTestManager;
import com.quarinex.component.function.kibana.KWKibanaException;
import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.function.net.KidException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class KibanaLogger implements KibanaListener {
	/**
	 * When false, every listener callback returns at once; recordMonitor still updates the store.
	 */
	private final boolean enabled;
	private final KibanaLogReporter reporter;
	/**
	 * Built as "prism" plus the builder's kibanaDomain. The same value is handed to the reporter,
	 * AutoTestManager and MonitorFilterImpl, and each filtered callback compares request hosts
	 * against it.
	 */
	private final String prefix;
	/**
	 * Supplies the Observable<Boolean> checks that decide which events reach the reporter.
	 */
	private final MonitorFilter store;

	@SuppressLint("CheckResult")
	@Override
	public void onRequest(final String serialNo, final String url, final Map<String, String> headers,
						  final Map<String, String> params, final Object body, final @NotNull String method, final @NotNull String requestId) {
		if (!enabled) {
			return;
		}
		// Nothing passes unless isAndroidValid emits true. The Disposable returned by subscribe is
		// discarded, which is why CheckResult is suppressed, so the work cannot be cancelled.
		store.isAndroidValid()
				.filter(filterValue -> filterValue)
				.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(Boolean filterValue) throws Exception {
						// new URL throws MalformedURLException for a non-empty url without a known
						// protocol, and that error drops the event like a host match does.
						// Example: with kibanaDomain "x", prefix is "prismx", and a url whose host
						// is exactly "prismx" is rejected.
						if (!TextUtils.isEmpty(url)  &&  (TextUtils.equals(prefix,new URL(url).getHost()))) {
							return Observable.error(new KidException());
						}
						// Keyed on the HTTP method, not the url; the event passes only when the
						// check emits false.
						return store.isBlackLogtype(method).filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean filterValue) {
								return !filterValue;
							}
						});
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean o) {
						reporter.onRequest(serialNo, url, headers, params, body, method, requestId);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {

					}
				});
	}
	@SuppressLint("CheckResult")
	@Override
	public void onMessage(final int type, final String url, final CharSequence message) {
		if (!enabled) {
			return;
		}
		store.isAndroidValid()
				.filter(filterValue -> filterValue)
				.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(Boolean filterValue) throws Exception {
						// Same host rule as onRequest; an empty url skips it and goes straight to
						// the domain check.
						if (!TextUtils.isEmpty(url) && (TextUtils.equals(prefix,new URL(url).getHost()))) {
							return Observable.error(new KidException());
						}
						// The message passes only when the url is not on the black-domain list.
						return store.isBlackDomain(url).filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean filterValue) {
								return !filterValue;
							}
						});
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean o) {
						// The reporter is called first, then AutoTestManager, both on the io
						// thread.
						reporter.onMessage(type, url, message);
						AutoTestManager.getInstance().onMessage(type, url, message);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {

					}
				});
	}

	@SuppressLint("CheckResult")
	@Override
	public void onClose(final @NotNull Response response, final String serialNo, final @NotNull String method, final @NotNull String requestId) {
		if (!enabled) {
			return;
		}
		store.isAndroidValid()
				.filter(filterValue -> filterValue)
				.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(Boolean filterValue) throws Exception {
						// The url comes from the OkHttp response's own request, so onClose needs
						// no url argument.
						String url = response.request().url().toString();
						if (!TextUtils.isEmpty(url) && (TextUtils.equals(prefix,new URL(url).getHost()))) {
							return Observable.error(new KidException());
						}
						return store.isBlackLogtype(method).filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean filterValue) {
								return !filterValue;
							}
						});
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean o) {
						reporter.onClose(response, serialNo, method, requestId);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {

					}
				});
	}

	@Override
	public void onStart(long taskId) {
		if (!enabled) {
			return;
		}
		reporter.onStart(taskId);
	}

	@SuppressLint("CheckResult")
	@Override
	public void onResponse(final long taskId, final String url, final String serialNo, final Map<String, String> headers,
						   final int statusCode) {
		if (!enabled) {
			return;
		}
		store.isAndroidValid()
				.filter(filterValue -> filterValue)
				.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(Boolean filterValue) throws Exception {
						// Uri.parse does not throw on bad input as new URL does. For an empty url
						// the host is null, and since prefix is never null the comparison is
						// false.
						Uri uri = Uri.parse(url);
						if (TextUtils.equals(uri.getHost(),prefix)) {
							// Throwing inside apply has the same effect as returning
							// Observable.error: the stream ends and the empty handler swallows it.
							throw new KidException();
						}
						// Only the paths of these templates are compared,
						// "/trace/apptrace/collect" and "/trace/appmetric/collect"; the unfilled
						// "%s" host is ignored, so these paths are rejected on any host.
						if (TextUtils.equals(Uri.parse("http://%s/trace/apptrace/collect?source=app").getPath(), uri.getPath())
								|| TextUtils.equals(Uri.parse("http://%s/trace/appmetric/collect?source=app").getPath(), uri.getPath())) {
							throw new KidException();
						}
						// Unlike the black-list checks, this passes only when isReqDomain emits
						// true.
						return store.isReqDomain(url).filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean filterValue) {
								return filterValue;
							}
						});
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean o) {
						reporter.onResponse(taskId, url, serialNo, headers, statusCode);
						AutoTestManager.getInstance().onResponse(taskId, url, serialNo, headers, statusCode);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {

					}
				});
	}

	@Override
	public void onFinish(long taskId) {
		if (!enabled) {
			return;
		}
		reporter.onFinish(taskId);
	}
	@SuppressLint("CheckResult")
	@Override
	public void onSocketMessage(final Response response, final String requestId) {
		if (!enabled) {
			return;
		}
		// Runs on the caller's thread before any filtering, so the response is cached even if the
		// event is later rejected.
		AutoTestManager.getInstance().cacheResponse(response, requestId);

		store.isAndroidValid()
				.filter(filterValue -> filterValue)
				.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(Boolean filterValue) throws Exception {
						final String url = response.request().url().toString();
						final int statusCode = response.code();
						if (!TextUtils.isEmpty(url) && (TextUtils.equals(prefix,new URL(url).getHost()))) {
							return Observable.error(new KidException());
						}
						// Status 400 and above skips both domain checks. Example: a 404 is
						// reported whenever the host is not prefix, while a 200 must also clear
						// the black-domain and domain-config checks.
						if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
							return Observable.just(true);
						}
						return store.isBlackDomain(url).filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean filterValue) {
								return !filterValue;
							}
						}).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
							@Override
							public ObservableSource<Boolean> apply(Boolean filterValue) {
								// Keyed on url and requestId; the following filter lets the event
								// through only when this emits false.
								return store.checkDomainConfig(url, requestId);
							}
						}).filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean filterValue) {
								return !filterValue;
							}
						});
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean o) {
						reporter.onSocketMessage(response, requestId);
						AutoTestManager.getInstance().onSocketMessage(response, requestId);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {

					}
				});
	}

	@Override
	public void onError(Throwable throwable) {
		if (!enabled) {
			return;
		}
		reporter.onError(throwable);
		AutoTestManager.getInstance().onError(throwable);
	}

	@SuppressLint("CheckResult")
	@Override
	public void onEvent(final String serialNo, final String url, final Map<String, String> headers,
						final Map<String, String> params, final Object body) {
		if (!enabled) {
			return;
		}
		store.isAndroidValid()
				.filter(filterValue -> filterValue)
				.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(Boolean filterValue) {
						return store.isBlackDomain(url).filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean filterValue) {
								return !filterValue;
							}
						});
					}
				})
				.flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
					@Override
					public ObservableSource<Boolean> apply(Boolean filterValue) {
						// A VolleyError body yields an unfiltered false, so it is reported
						// whenever the black-domain check passes. Otherwise body.toString() is
						// checked, and a null body throws NullPointerException, which drops the
						// event.
						return (body instanceof VolleyError) ? Observable.just(false) : store.checkDomainConfig(url, body.toString()).filter(new Predicate<Boolean>() {
							@Override
							public boolean test(Boolean filterValue) {
								return !filterValue;
							}
						});
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean o) {
						reporter.onEvent(serialNo, url, headers, params, body);
						AutoTestManager.getInstance().onEvent(serialNo, url, headers, params, body);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {

					}
				});
	}

	@Override
	public void onException(KWKibanaException exception) {
		if (!enabled) {
			return;
		}
		reporter.onException(exception);
		AutoTestManager.getInstance().onException(exception);
	}

	/**
	 * Not gated by enabled; the store keeps the monitor entity even when logging is off.
	 */
	public void recordMonitor(CcsConfigRespModel.CcsRespModel.MonitorEntity entity) {
		store.setMonitor(entity);
	}

	/**
	 * prefix must be set before the reporter, AutoTestManager and store are created, because all
	 * three receive it.
	 */
	private KibanaLogger(Builder builder) {
		enabled = builder.enabled;
		prefix = "prism".concat(builder.kibanaDomain);
		reporter = new KibanaLogReporter(builder.context, builder.debug, builder.appName, builder.channel, prefix, builder.config);
		AutoTestManager.getInstance().init(builder.context, builder.debug, builder.appName, builder.channel, prefix,
				builder.config);

		store = new MonitorFilterImpl(prefix);
	}

	/**
	 * enabled defaults to true and debug to false; channel and config stay null unless set.
	 */
	public static class Builder {
		private boolean enabled = true;
		private final Context context;
		private boolean debug;
		private String appName;
		private String channel;
		private String kibanaDomain;
		private KibanaLogReporter.ExtraInfoProvider config;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * Only appName and kibanaDomain are required. Null or empty throws KidException before any
		 * logger, reporter or AutoTestManager setup happens.
		 */
		public KibanaLogger build() {
			if (TextUtils.isEmpty(appName)) {
				throw new KidException("appName == null");
			}
			if (TextUtils.isEmpty(kibanaDomain)) {
				throw new KidException("kibanaDomain == null");
			}
			return new KibanaLogger(this);
		}

		public Builder setAppName(String appName) {
			this.appName = appName;
			return this;
		}

		public Builder setDebug(boolean debug) {
			this.debug = debug;
			return this;
		}

		public Builder setChannel(String channel) {
			this.channel = channel;
			return this;
		}

		public Builder setKibanaDomain(String kibanaDomain) {
			this.kibanaDomain = kibanaDomain;
			return this;
		}

		public Builder setEnabled(boolean enabled) {
			this.enabled = enabled;
			return this;
		}

		public Builder setConfig(KibanaLogReporter.ExtraInfoProvider config) {
			this.config = config;
			return this;
		}
	}

}
