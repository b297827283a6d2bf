/*
 * Static helpers for the app's screens, with no instances of their own. The asset-pack methods
 * share the static assetPackManager and activityRef: requestImageAssets starts the download of the
 * "libImageAssets" pack when it has no location yet, getImageAssetsPath then gives that pack's
 * images folder, and launchConfirmationDialog asks the user to allow the download over mobile
 * data. These fields must be set by other code first, or those methods do nothing or return null.
 * The remaining helpers bind model values to views: dex numbers, stats, type chips, search
 * keywords and edit text. loadImageInto fetches images through Glide, rewriting hosts and adding a
 * mirror fallback.
 */
package app.download.state;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.PokemonType;
import com.welbetec.pokedex.view.PokeTypeView;
import com.welbetec.pokedex.view.SearchBarView;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pokemonres.PokemonResCache;

public abstract class UiUtils {

    public static final int DEFAULT_FLAG = 0;

    public static void animateScalePulse(View view, float originalScale, float maxScale) {
        // Each axis animates through three keyframes, with the midpoint between them; for 1.0 to
        // 1.2 the view passes 1.1. The view stays at maxScale after the 150 ms run.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", originalScale, (originalScale + maxScale) / 2, maxScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", originalScale, (originalScale + maxScale) / 2, maxScale);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // Playing X and Y together keeps the scale uniform, so the view does not stretch.
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    /**
     * Shared through static fields; the weak reference lets the activity be collected after it is
     * destroyed, and launchConfirmationDialog then sees null and does nothing.
     */
    public static WeakReference activityRef;
    public static WeakReference applicationRef;
    /**
     * Read by launchConfirmationDialog, requestImageAssets and getImageAssetsPath, and each of
     * them checks it for null.
     */
    public static AssetPackManager assetPackManager;

    /**
     * Reads the activity from activityRef. Without that activity or an asset pack client, nothing
     * happens and no task is created.
     */
    public static void launchConfirmationDialog() {
        Reference reference = activityRef;
        Activity activity;
        if (reference != null && reference.get() instanceof Activity) {
            activity = (Activity) reference.get();
        } else {
            activity = null;
        }
        if (activity != null) {
            AssetPackManager client = assetPackManager;
            if (client != null) {
                // With no pending confirmation the task fails at once and nothing is shown.
                client.showCellularDataConfirmation(activity);
            }
        }
    }

    /**
     * Each element must be a Number and the predicate must return a Boolean, or a cast fails. An
     * empty list gives 0.
     * A null list (no detail item bound yet) gives 0 as well.
     */
    public static final int count(List list, Function1 predicate) {
        if (list == null) {
            return 0;
        }
        Iterator iterator = list.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            // A predicate that returns null fails while unboxing with a NullPointerException, just
            // as the cast fails on an element that is not a Number.
            if ((Boolean) predicate.invoke(((Number) iterator.next()).intValue())) {
                i++;
            }
        }
        return i;
    }

    public static void startAppCenter(Application application) {
        String appCenterAppKey;
        Intrinsics.checkNotNullParameter(application, "application");
        String buildType = "release".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(buildType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The lowercased build type "release" does not contain "sino", so the second key is the
        // one passed on.
        if (StringsKt.contains(buildType, "sino", false)) {
            appCenterAppKey = "<APP_CENTER_SECRET_SINO>";
        }
        else {
            appCenterAppKey = "<APP_CENTER_SECRET>";
        }
        // The key is a placeholder, so AppCenter logs that it is not a valid secret and sends
        // nothing.
        AppCenter.start(application, appCenterAppKey, Analytics.class, Crashes.class);
    }

    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void runNavigationAction(Function0 navigationAction) {
        try {
            // Only IllegalArgumentException is caught, which NavController throws for a
            // destination the current graph cannot reach; any other exception still propagates to
            // the caller.
            navigationAction.invoke();
        } catch (IllegalArgumentException e) {
            Log.e("q", "Navigation error occurred.");
        }
    }

    /** Whether this id is a mega evolution (in the mega list). */
    public static boolean isMega(int id) {
        return app.cache.PokedexCache.mega.containsKey(id);
    }

    /** Whether this id is a gigantamax form (in the gigantamax list). */
    public static boolean isGigantaMax(int id) {
        return app.cache.PokedexCache.gigantamax.containsKey(id);
    }

    public static final void setTextOrClear(EditText editText, String str) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        // Text the field already shows is not set again, so a calculator field's own edit, coming
        // back from the view model, neither moves the cursor nor fires its text watcher again.
        if (editText.getText().toString().equals(str == null ? "" : str)) {
            return;
        }
        // A null string clears the field instead of setting text; the compare above has already
        // treated null as "".
        if (str == null) {
            editText.getText().clear();
            return;
        }
        editText.setText(str);
        // The cursor goes to the end of the new text, so setting "12" leaves it at 2.
        editText.setSelection(str.length());
    }

    public static final void loadPokemonImage(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        loadImageInto(imageView, str);
    }

    public static void loadImageInto(ImageView view, String url) {
        try {
            // The system property pokedex.imageHost (a stand-in image server's root) takes the
            // place of the image hosts: main, mirror and fallback serve /main, items /pokemon.
            String imageHost = System.getProperty("pokedex.imageHost");
            if (imageHost != null && url != null) {
                // Both patterns are anchored with ^, so only a leading host is replaced. After
                // this rewrite the URL no longer starts with the primary host, so the mirror
                // fallback below is not built.
                url = url.replaceFirst("^https://(images\\.example/main|mirror\\.example/pokemon|cdn\\.example/pokemon)", imageHost + "/main")
                        .replaceFirst("^https://assets\\.example", imageHost);
            }
            if (url != null && !StringsKt.isBlank(url) && view != null) {
                // Images from the primary host get the mirror as fallback
                RequestBuilder<Drawable> fallbackRequest;
                if (StringsKt.startsWith(url, "https://images.example/main", false)) {
                    RequestManager requestManager = Glide.with(view.getContext());
                    String mirrorUrl = StringsKt.replace(url, "https://images.example/main",
                            "https://cdn.example/pokemon", false);
                    fallbackRequest = requestManager.load(mirrorUrl);
                } else {
                    fallbackRequest = null;
                }
                RequestBuilder<Drawable> request;
                // Local asset URLs are parsed as a Uri and loaded with no error request.
                if (StringsKt.contains(url, "android_asset", false)) {
                    request = Glide.with(view.getContext()).load(Uri.parse(url));
                } else {
                    RequestManager requestManager = Glide.with(view.getContext());
                    // fallbackRequest is null for any host other than the primary one, so those
                    // URLs are loaded alone.
                    request = requestManager.load(url).error(fallbackRequest);
                }
                request.into(view);
            }
        } catch (Exception e) {
            // Any failure here is logged and the view keeps whatever it was showing.
            Log.e("q", "loadImage: " + e);
        }
    }

    public static final void applyStyle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Lazy region = ScreenMetrics.INSTANCE.getCHINA_CHECK();
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        // Caps the text at half of ScreenMetrics' content width for this context, so a long text
        // wraps or is cut there instead of filling the row.
        textView.setMaxWidth(ScreenMetrics.contentWidth(context) / 2);
    }

    /**
     * A null dex leaves the text unchanged. A one-digit index gets two zeros, so 7 shows "#007".
     * A two-digit index gets one, so 42 shows "#042"; longer indexes are shown as they are.
     */
    public static final void bindDexNumber(TextView view, PokemonDex dex) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (dex == null) {
            return;
        }
        String index = String.valueOf(dex.getIndex());
        String text;
        if (index.length() < 2) {
            text = "#00".concat(index);
        } else if (index.length() < 3) {
            text = "#0".concat(index);
        } else {
            text = "#".concat(index);
        }
        view.setText(text);
    }

    public static final void bindStatValue(TextView view, int index, List stats) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(stats, "stats");
        // An index of -1 means there is no stat to show, so the list is not read. Any other index
        // must lie inside stats, or get throws IndexOutOfBoundsException.
        if (index == -1) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
            view.setText(String.valueOf(((Number) stats.get(index)).intValue()));
        }
    }

    public static void requestImageAssets() {
        try {
            AssetPackManager client = assetPackManager;
            String assetsPath;
            AssetPackLocation location;
            // The pack counts as present only when it has a location and an assets path.
            if (client != null && (location = client.getPackLocation("libImageAssets")) != null) {
                assetsPath = location.assetsPath();
            } else {
                assetsPath = null;
            }
            // The image pack is not on the device yet: listen for it and fetch it
            if (assetsPath == null) {
                AssetPackManager listeningClient = assetPackManager;
                if (listeningClient != null) {
                    // A new listener is registered on every call made while the pack is missing.
                    listeningClient.registerListener(new AssetPackStateListener());
                }
                List packs = CollectionsKt.listOf("libImageAssets");
                AssetPackManager fetchClient = assetPackManager;
                if (fetchClient != null) {
                    // fetch and getPackStates return Play Core tasks that are not read here, so
                    // progress and the result arrive only through the listener.
                    fetchClient.fetch(packs);
                }
                AssetPackManager stateClient = assetPackManager;
                if (stateClient != null) {
                    stateClient.getPackStates(packs);
                }
            }
        } catch (Exception e) {
            // The message is read and dropped, so any failure here leaves no trace and the call
            // returns normally.
            e.getMessage();
        }
    }

    public static final NavController findNavController(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return Navigation.findNavController(view);
    }

    /**
     * Returns null while the client, the pack location or its assets path is missing; this is the
     * case until requestImageAssets has brought the pack onto the device.
     */
    public static String getImageAssetsPath() {
        AssetPackManager client = assetPackManager;
        String path = null;
        if (client != null) {
            AssetPackLocation location = client.getPackLocation("libImageAssets");
            if (location != null) {
                String assetsPath = location.assetsPath();
                if (assetsPath != null) {
                    // "/x/assets" becomes "/x/assets/images".
                    path = new File(assetsPath, "images").getPath();
                }
            }
        }
        return path;
    }

    public static final void throwInvalidApplier() {
        // Always throws. Callers use it where execution must not go on.
        throw new IllegalStateException("Invalid applier".toString());
    }

    public static final void setTypeList(PokeTypeView view, List types) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null list leaves the view as it was; a non-null one is handed to setTypes.
        if (types != null) {
            view.setTypes(types);
        }
    }

    public static final void bindTypeChips(PokeTypeView view, List types) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (types != null) {
            // Only the second type is bound here, so a list with one type hides the whole view. A
            // null list changes nothing, not even visibility.
            if (types.size() >= 2) {
                view.setVisibility(0);
                // The element must be a String. Color.parseColor throws IllegalArgumentException
                // if the type's colour string is not a colour it can parse.
                PokemonType type = PokemonType.Companion.getType((String) types.get(1));
                View background = view.secondTypeBackground;
                if (background != null) {
                    background.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(type.getColor())));
                }
                TextView label = view.secondTypeLabel;
                if (label != null) {
                    label.setText(PokemonTranslations.INSTANCE.getPokemonType(type.getId()));
                    // The label colour is derived from the same background colour, so the text
                    // stays readable on every type's tint.
                    label.setTextColor(PokeTypeView.labelColor(Color.parseColor(type.getColor())));
                }
                View icon = view.secondTypeIcon;
                if (icon != null) {
                    icon.setBackgroundResource(type.getDrawableResId());
                }
            } else {
                view.setVisibility(8);
            }
        }
    }

    public static final boolean isKnownPokemonIcon(int id) {
        Integer key = Integer.valueOf(id);
        // The id is boxed to match the map's Integer keys; an id missing from iconsById gives
        // false.
        return PokemonResCache.iconsById.containsKey(key);
    }

    public static final void bindKeyword(SearchBarView view, String keyword) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null keyword fails this check with an exception before the view is touched.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        view.setKeyword(keyword);
    }
}
