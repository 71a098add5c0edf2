/*
 * Shows house popup and banner ads through PopupAds and BannerAds, and falls back to Google Mobile
 * Ads (an app-open ad, an interstitial or an AdView banner) when the house provider fails or names
 * admob or facebook. Call setShowPopupAdMob before loadPopupBanner, because the page value decides
 * which Google format is preloaded and which one the fallback shows. The caller's onAdClosed
 * callback sits in a static field beside the static checkOnAdClosed flag, so every instance shares
 * them. Each close path sets the flag before it runs the callback, so the other close paths skip
 * it.
 */
package com.sollemex.bestprice;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sollemex.bannersdk.BannerAds;
import com.sollemex.bannersdk.PopupAds;

public class BannerShow {
	
	Activity activity;
	BannerAds bannerAds, bannerAdsTop;
	/**
	 * "1" selects the app-open format; any other value selects an interstitial.
	 */
	String page = "";
	AdRequest adRequest;
	AdView adView, adViewTop;
	InterstitialAd popupAdMob;
	PopupAds popupAdstar;
	AppOpenAd appOpenAd;
	/**
	 * Static, so it is shared by all instances; each show call resets it to false.
	 */
	private static boolean checkOnAdClosed;

	AdLoader.Builder builder;
	AdLoader adLoader;
	/**
	 * Counts failed loads and shows; a reload happens while it is below 3. Starting from 0,
	 * failures at 0, 1 and 2 each reload, and the failure seen at 3 ends the flow through the
	 * callback.
	 */
	int checkErrorPopup = 0;
	String advertisingId;
	/**
	 * Static throttle: at 5 a load happens, the value is set to 0 and then incremented to 1. The
	 * next four calls find 1 to 4, skip straight to the callback and count up to 5, so the fifth
	 * call after a load loads again.
	 */
	public static int numberShowPopup = 5;
	/**
	 * The first loading show passes the app-open page type to PopupAds instead of the position.
	 */
	public boolean starPopup = false;
	public boolean checkOnAdAppOpenClosed = false;
	/**
	 * isLoadingAd stops overlapping app-open loads; isShowingAd stops a second show while one is
	 * on screen and is cleared on dismiss or show failure.
	 */
	public boolean isLoadingAd = false;
	public boolean isShowingAd = false;
	private static onAdClosed mOnAdClosed;
	private final String pageTypeAdAppOpen = "1";
	private OnRewardedVideoAdListener mOnRewardedVideoAdListener = null;


	public interface onAdClosed {
		void onAdClosed();
	}

	public interface OnRewardedVideoAdListener {
		void onSuccess();
		void onFailed(String adsType);
	}





	/**
	 * Keeps only the advertising id and builds one AdRequest that every later load reuses. The native
	 * AdLoader builder is only created by the three-argument constructor.
	 */
	public BannerShow(Activity activity, String advertisingId) {
		this.advertisingId = advertisingId;
		this.activity = activity;
		adRequest = new AdRequest.Builder().build();
	}

	/**
	 * Same as the two-argument constructor, but it also prepares a native AdLoader.Builder for
	 * native_id.
	 */
	public BannerShow(Activity activity, String advertisingId, String native_id) {
		this.advertisingId = advertisingId;
		this.activity = activity;
		adRequest = new AdRequest.Builder().build();
		builder = new AdLoader.Builder(activity, native_id);

	}

	// Popup Banner
	public void loadPopupBanner() {
		// The Google fallback starts loading before the house ad answers, so it may already be
		// ready when onFailed or onOtherAds needs it.
		getShowPopupAdMob();
		popupAdstar = new PopupAds(activity);
		popupAdstar.setPopupAdsListener(new PopupAds.PopupAdsListener() {
			@Override
			public void onSuccess(String provider) {
				popupAdstar.show();
			}

			@Override
			public void onFailed(String provider) {
				// Fallback order: on the app-open page, the loaded app-open ad if none is showing;
				// otherwise a loaded interstitial; with no interstitial, the flow ends through the
				// callback.
				if (page.equals(pageTypeAdAppOpen)) {
					if (!isShowingAd && appOpenAd != null) {
						isShowingAd = true;
						appOpenAd.show(activity);
					}
				} else {
					if (popupAdMob != null) {
						popupAdMob.show(activity);
					} else {
						if (mOnAdClosed != null && !checkOnAdClosed) {
							checkOnAdClosed = true;
							mOnAdClosed.onAdClosed();
						}
					}
				}
			}

			@Override
			public void onClose() {
				if (mOnAdClosed != null && !checkOnAdClosed) {
					checkOnAdClosed = true;
					mOnAdClosed.onAdClosed();
				}

			}

			@Override
			public void onOtherAds(String provider) {
				// Only "admob" and "facebook" lead to the Google fallback; any other provider ends
				// the flow at once.
				if (provider.equals("admob") || provider.equals("facebook")) {
					if (page.equals(pageTypeAdAppOpen)) {
						if (!isShowingAd && appOpenAd != null) {
							isShowingAd = true;
							appOpenAd.show(activity);
						}
					} else {
						if (popupAdMob != null) {
							popupAdMob.show(activity);
						}else {
							if (mOnAdClosed != null && !checkOnAdClosed) {
								checkOnAdClosed = true;
								mOnAdClosed.onAdClosed();
							}
						}

					}
				} else {
					if (mOnAdClosed != null && !checkOnAdClosed) {
						checkOnAdClosed = true;
						mOnAdClosed.onAdClosed();
					}
				}
			}

			@Override
			public void onBannerClick(String provider) {

			}
		});
	}

	public void setShowPopupAdMob(String showAdOpen) {
		this.page = showAdOpen;
	}

	public void getShowPopupAdMob() {
		String adUnit = "";
		// Both branches read the same interstitial unit id; the app-open page replaces it below.
		if (page.equals("home")) {
			adUnit = activity.getString(R.string.adsInterstitalId);
		} else {
			adUnit = activity.getString(R.string.adsInterstitalId);
		}

		if (page.equals(pageTypeAdAppOpen)) {
				adUnit = activity.getString(R.string.adsAppOpenId);
			// A load already in flight makes this call a no-op, so retries cannot stack requests.
			if (!isLoadingAd) {
				isLoadingAd = true;
				AppOpenAd.load(
						activity,
						adUnit,
						adRequest,
						AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
						new AppOpenAd.AppOpenAdLoadCallback() {
							@Override
							public void onAdLoaded(AppOpenAd ad) {
								// The ad is stored, its callbacks are attached, and it is shown at
								// once unless another ad is already on screen.
								appOpenAd = ad;
								isLoadingAd = false;
								checkOnAdAppOpenClosed = false;
								appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
													@Override
													public void onAdClicked() {
														super.onAdClicked();
													}

													@Override
													public void onAdDismissedFullScreenContent() {
														super.onAdDismissedFullScreenContent();
														isShowingAd = false;
														checkOnAdAppOpenClosed = true;
														// The shared callback may be another screen's, already
														// released: it runs only once, as on the other paths.
														if (mOnAdClosed != null && !checkOnAdClosed) {
															checkOnAdClosed = true;
															mOnAdClosed.onAdClosed();
														}
													}

													@Override
													public void onAdFailedToShowFullScreenContent(AdError adError) {
														super.onAdFailedToShowFullScreenContent(adError);
														isShowingAd = false;
														// A show failure reloads while the counter is below
														// 3. After that the flag is set and the callback
														// runs without checking the flag first.
														if (checkErrorPopup < 3) {
															getShowPopupAdMob();
														} else {
															checkOnAdClosed = true;
															if (mOnAdClosed != null) {
																mOnAdClosed.onAdClosed();
															}
														}
														checkErrorPopup++;
													}

													@Override
													public void onAdImpression() {
														super.onAdImpression();
													}

													@Override
													public void onAdShowedFullScreenContent() {
														super.onAdShowedFullScreenContent();
														popupAdMob = null;
													}
												});
								if (!isShowingAd) {
									isShowingAd = true;
									appOpenAd.show(activity);
								}
							}

							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {
								isLoadingAd = false;
								popupAdMob = null;
								// The load-failure retry follows the same counter as show
								// failures, so both kinds of failure share the limit of three
								// reloads.
								if (checkErrorPopup < 3) {
									getShowPopupAdMob();
								} else {
									if(mOnAdClosed != null && !checkOnAdClosed){
										checkOnAdClosed = true;
										mOnAdClosed.onAdClosed();
									}
								}
								checkErrorPopup++;

							}
						});
			}

		} else {
			// The interstitial is only stored here; the PopupAds fallback shows it later.
			InterstitialAd.load(activity, adUnit, adRequest, new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
							popupAdMob = interstitialAd;
							popupAdMob.setFullScreenContentCallback(new FullScreenContentCallback() {
										@Override
										public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
											if (mOnAdClosed != null && !checkOnAdClosed) {
												checkOnAdClosed = true;
												mOnAdClosed.onAdClosed();
											}
										}
										@Override
										public void onAdDismissedFullScreenContent() {
											if (mOnAdClosed != null && !checkOnAdClosed) {
												checkOnAdClosed = true;
												mOnAdClosed.onAdClosed();
											} else {
												if (!checkOnAdClosed) {
													checkOnAdClosed = true;
													if (mOnAdClosed != null) {
														mOnAdClosed.onAdClosed();
													}
												}
											}

											// A new interstitial is preloaded after each
											// dismissal, so the next fallback can find one ready.
											getShowPopupAdMob();

										}

										@Override
										public void onAdShowedFullScreenContent() {
											// Cleared once on screen, so the fallback null checks
											// see no interstitial until the reload after dismissal
											// stores a new one.
											popupAdMob = null;
										}
									});

						}

						@Override
						public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
							popupAdMob = null;
							if (checkErrorPopup < 3) {
								getShowPopupAdMob();
							} else {
								if (mOnAdClosed != null && !checkOnAdClosed) {
									checkOnAdClosed = true;
									mOnAdClosed.onAdClosed();
								}
							}
							checkErrorPopup++;
						}
					});
		}

	}

	public void showPopupBanner(int position, final onAdClosed onAdCloseds) {
		String addsPostion = "" + position;
		// The flag is reset and the callback replaced before loading, so a close from this request
		// can fire the new callback.
		checkOnAdClosed = false;
		mOnAdClosed = onAdCloseds;
		if (numberShowPopup>=5) {
			popupAdstar = new PopupAds(activity);
			if (!starPopup) {
				starPopup = true;
				popupAdstar.loadAds(pageTypeAdAppOpen, advertisingId);
				numberShowPopup = 0;
			} else {
				popupAdstar.loadAds(addsPostion, advertisingId);
				numberShowPopup = 0;
			}
		} else {
			// The throttled path runs the callback directly, setting the flag so that later close
			// paths skip it.
			if (onAdCloseds != null) {
				checkOnAdClosed = true;
				onAdCloseds.onAdClosed();
			}
		}
		numberShowPopup++;
	}

	/**
	 * Only stores the callback, to run once at the next close; nothing is loaded or shown here.
	 */
	public void showAdAppOpenNow(final onAdClosed onAdCloseds) {
		checkOnAdClosed = false;
		mOnAdClosed = onAdCloseds;
	}

	/**
	 * Loads for the given position every time, bypassing the throttle counter and the first-show
	 * rule.
	 */
	public void showPopupBannerNow(int position, final onAdClosed onAdCloseds) {
		String addsPostion = "" + position;
		checkOnAdClosed = false;
		mOnAdClosed = onAdCloseds;
		popupAdstar = new PopupAds(activity);
		popupAdstar.loadAds(addsPostion, advertisingId);
	}

	// Show Banner
	public void getShowBannerSmall(int position) {
		String addsPostion = "" + position;
		// The current layout must contain R.id.bannerAds; the listener shows it on success, hides
		// it on failure, and hands admob or facebook over to the AdMob banner.
		bannerAds = activity.findViewById(R.id.bannerAds);
		bannerAds.setDebug(false);
		bannerAds.setBannerAdsListener(new BannerAds.BannerAdsListener() {
			@Override
			public void onSuccess(String provider) {
				bannerAds.setVisibility(View.VISIBLE);
			}

			@Override
			public void onFailed(String provider) {
				bannerAds.setVisibility(View.GONE);
			}

			@Override
			public void onOtherAds(String provider) {
				if (provider.equals("admob") || provider.equals("facebook")) {
					getShowBannerAdMob(activity);
				}
			}

			@Override
			public void onBannerClick(String provider) {

			}
		});
		bannerAds.loadAds(addsPostion, advertisingId);
	}

	/**
	 * The AdView is made visible before the request and hidden if the load fails. If R.id.adView
	 * is absent, the null view throws inside the try and the catch has nothing to hide.
	 */
	public void getShowBannerAdMob(Activity act) {
		try {
			adView = act.findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {

				}

				public void onAdFailedToLoad(LoadAdError loadAdError) {
					adView.setVisibility(View.GONE);
				}

				public void onAdLeftApplication() {

				}

				@Override
				public void onAdOpened() {

				}

				@Override
				public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);
				}
			});
			// Uses the AdRequest built once in the constructor.
			adView.loadAd(adRequest);
		} catch (Exception e) {
			if (adView != null) {
				adView.setVisibility(View.GONE);
			}
		}
	}
}
