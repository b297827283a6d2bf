/*
 * Library internals that the decompiler had merged into UiUtils (drawable and text-view compat
 * helpers, ConstraintLayout's chain solver, Compose composer and semantics internals). Nothing outside UiUtils
 * called them. Not in the build: they use package-private or internal members of those libraries.
 */
package app.download.state;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import com.welbetec.pokedex.model.PokemonDex;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import appops.AppOpsApi23;
import appops.AppOpsApi29;
import oblanex.AssetPackClient;
import oblanex.AssetPackClientImpl;
import oblanex.ConfirmationResultReceiver;
import oblanex.ConfirmationState;
import oblanex.ListenerStartTask;
import oblanex.PackLocation;
import chainlayout.Anchor;
import chainlayout.ChainInfo;
import chainlayout.LayoutWidget;
import chainlayout.SizeBehaviour;
import chainlayout.WidgetContainer;
import composition.ComposeKeys;
import composition.ComposerApi;
import composition.ComposerState;
import composition.ContextHolder;
import composition.LocalValues;
import composition.ParentContext;
import composition.SlotTools;
import pokedex.ui.util.PokedexUiUtils;
import coroutinecontext.JobContext;
import coroutines.DispatcherHolder;
import coroutines.SupervisorJobHandle;
import drawables.DrawableApi19;
import drawables.DrawableApi21;
import drawables.DrawableApi23;
import drawables.TintableDrawable;
import drawables.WrappingDrawable;
import drawables.WrappingDrawableBase;
import drawables.WrappingDrawableLollipop;
import functions.Action0;
import functions.Action1;
import geometry.BoundsRect;
import geometry.Offsets;
import geometry.Sizes;
import handlerdispatch.HandlerDispatcher;
import kotlinhelpers.PokeTypeUtils;
import launching.ViewFinder;
import lazyinit.LazyValue;
import linearsolver.EquationSystem;
import linearsolver.Row;
import linearsolver.Variable;
import listeners.CompletionCallback;
import maindispatcher.MainDispatcherHolder;
import navgraph.NavigationController;
import navhelpers.NavFinder;
import nullchecks.NullChecks;
import objectutils.ObjectsCompare;
import packerrors.PackError;
import paths.PathUtils;
import precomputed.TextParams;
import preconditions.BundleUtils;
import scheduler.BackgroundScheduler;
import semantics.SemanticsEntries;
import semantics.SemanticsKey;
import sparse.SparseStore;
import sparse.SparseStoreIterator;
import tasks.TaskExecutors;
import tasks.TaskResult;
import tasks.TaskSource;
import telemetry.TelemetryHub;
import textlayout.LayoutMetrics;
import textlayout.LayoutMetricsHolder;
import textutils.StringChecks;
import textview.SelectionCallbackWrapper;
import textview.TextViewApi16;
import textview.TextViewApi17;
import textview.TextViewApi23;
import textview.TextViewApi24;
import textview.TextViewApi28;
import units.IntOffsets;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public abstract class UiUtilsLibraryInternals {

    public static boolean layoutDirectionSetterReady;

    public static Method layoutDirectionSetter;

    public static boolean layoutDirectionGetterReady;

    public static Method layoutDirectionGetter;

    /**
     * Returns 0 (left-to-right) whenever the direction cannot be read below API 23.
     */
    public static int getDrawableLayoutDirection(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableApi23.getLayoutDirection(drawable);
        }
        // The reflective lookup is tried only once. After an invoke failure the method is dropped,
        // so every later call returns 0 without retrying.
        if (!layoutDirectionGetterReady) {
            try {
                layoutDirectionGetter = Drawable.class.getDeclaredMethod("getLayoutDirection");
                layoutDirectionGetter.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
                // Method will remain null
            }
            layoutDirectionGetterReady = true;
        }
        if (layoutDirectionGetter != null) {
            try {
                return (Integer) layoutDirectionGetter.invoke(drawable);
            } catch (Exception ignored) {
                layoutDirectionGetter = null;
            }
        }
        return 0;
    }

    /**
     * Returns false when the direction could not be applied. Below API 23 the reflective setter is
     * looked up once and dropped for good after its first invoke failure.
     */
    public static boolean setDrawableLayoutDirection(Drawable drawable, int layoutDir) {
        if (Build.VERSION.SDK_INT >= 23) {
            return DrawableApi23.setLayoutDirection(drawable, layoutDir);
        }
        if (!layoutDirectionSetterReady) {
            try {
                layoutDirectionSetter = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                layoutDirectionSetter.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
                // Method will remain null
            }
            layoutDirectionSetterReady = true;
        }
        if (layoutDirectionSetter != null) {
            try {
                layoutDirectionSetter.invoke(drawable, layoutDir);
                return true;
            } catch (Exception ignored) {
                layoutDirectionSetter = null;
            }
        }
        return false;
    }

    public static void clearColorFilterRecursive(Drawable drawable) {
        int wrappedVer = Build.VERSION.SDK_INT;
        drawable.clearColorFilter();
        // From API 23 only the outer drawable is cleared. Below it, inset, wrapping and container
        // drawables are descended into and each inner drawable is cleared as well.
        if (wrappedVer < 23) {
            if (drawable instanceof InsetDrawable) {
                Drawable inner = DrawableApi19.getDrawable((InsetDrawable) drawable);
                clearColorFilterRecursive(inner);
            } else if (drawable instanceof WrappingDrawable) {
                Drawable inner = ((WrappingDrawableBase) (WrappingDrawable) drawable).wrappedDrawable;
                clearColorFilterRecursive(inner);
            } else if (drawable instanceof DrawableContainer) {
                DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
                // A container without constant state has no children to reach, so the walk stops
                // there.
                if (state == null) {
                    return;
                }
                int N = state.getChildCount();
                for (int i = 0; i < N; ++i) {
                    Drawable child = DrawableApi19.getChild(state, i);
                    if (child != null) {
                        clearColorFilterRecursive(child);
                    }
                }
            }
        }
    }

    /**
     * Below API 28 the effect comes from top padding: ascent is negative, so paddingTop 40 with
     * ascent -30 gives padding 10. When paddingTop is not above |ascent|, the padding is left
     * unchanged.
     */
    public static void setFirstLineTopPadding(TextView view, int paddingTop) {
        BundleUtils.requireNonNegative(paddingTop);
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewApi28.setFirstBaselineToTopHeight(view, paddingTop);
        } else {
            Paint paint = view.getPaint();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // With font padding included, the font's top is the reference instead of its ascent.
            int ascent = TextViewApi16.getIncludeFontPadding(view) ? fm.top : fm.ascent;
            if (paddingTop > Math.abs(ascent)) {
                view.setPadding(view.getPaddingLeft(), paddingTop + ascent, view.getPaddingRight(), view.getPaddingBottom());
            }
        }
    }

    /**
     * Descent is positive: paddingBottom 20 with descent 8 gives bottom padding 12. Smaller
     * requests leave the padding unchanged.
     */
    public static void setLastLineBottomPadding(TextView view, int paddingBottom) {
        BundleUtils.requireNonNegative(paddingBottom);
        Paint paint = view.getPaint();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int descent = TextViewApi16.getIncludeFontPadding(view) ? fm.bottom : fm.descent;
        if (paddingBottom > Math.abs(descent)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom - descent);
        }
    }

    public static void setTextAppearanceCompat(TextView view, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            view.setTextAppearance(resId);
        } else {
            view.setTextAppearance(view.getContext(), resId);
        }
    }

    public static void setDrawableTint(Drawable drawable, int color) {
        DrawableApi21.setTint(drawable, color);
    }

    public static void setDrawableTintList(Drawable drawable, ColorStateList tint) {
        DrawableApi21.setTintList(drawable, tint);
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        DrawableApi21.setTintMode(drawable, tintMode);
    }

    /**
     * From API 23, or for drawables that are already tintable, the candidate is returned as is.
     * Otherwise a new wrapper is made on every call.
     */
    public static Drawable wrapDrawableCompat(Drawable candidate) {
        if (Build.VERSION.SDK_INT >= 23) {
            return candidate;
        }
        if (candidate instanceof TintableDrawable) {
            return candidate;
        }
        WrappingDrawableLollipop wrapped = new WrappingDrawableLollipop(candidate);
        WrappingDrawableLollipop.cacheProjectedMethod();
        return wrapped;
    }

    public static Drawable unwrapDrawable(Drawable wrapped) {
        return wrapped instanceof WrappingDrawable ? ((WrappingDrawableBase) (WrappingDrawable) wrapped).wrappedDrawable : wrapped;
    }

    /**
     * Unwraps only on API 26 and later. wrapSelectionCallback creates wrappers only on 26 and 27.
     */
    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        if (callback instanceof SelectionCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
            return ((SelectionCallbackWrapper) callback).wrappedCallback;
        }
        return callback;
    }

    /**
     * Wraps only on API 26 and 27. Null callbacks and callbacks that are already wrapped pass
     * through unchanged, so wrapping never nests.
     */
    public static ActionMode.Callback wrapSelectionCallback(ActionMode.Callback callback, TextView textView) {
        int v = Build.VERSION.SDK_INT;
        return v >= 26 && v <= 27 && !(callback instanceof SelectionCallbackWrapper) && callback != null ? new SelectionCallbackWrapper(callback, textView) : callback;
    }

    /**
     * Only applies to an ellipsized left-to-right line (direction 1) that starts left of 0;
     * otherwise 0. With lineStart -20, width 100 and ellipsis plus offset 30, it returns 20 + 70 =
     * 90, or 20 + 35 = 55 when centred.
     */
    public static final float getLeftEllipsisWidth(Layout layout, int i, Paint paint) {
        LayoutMetrics layoutMetrics;
        NullChecks.checkParameter("<this>", layout);
        NullChecks.checkParameter("paint", paint);
        float lineStart = layout.getLineLeft(i);
        layoutMetrics = LayoutMetricsHolder.instance;
        if ((layout.getEllipsisCount(i) > 0) && layout.getParagraphDirection(i) == 1 && lineStart < 0.0f) {
            float startToLineOffset = layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i)) - lineStart;
            // The ellipsis width includes the gap from the line edge to where the ellipsis starts.
            float ellipsisWidth = paint.measureText("\u2026") + startToLineOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            if (paragraphAlignment != null) {
                switch (paragraphAlignment) {
                    case ALIGN_CENTER:
                        return Math.abs(lineStart) + ((layout.getWidth() - ellipsisWidth) / 2.0f);
                    default:
                        break;
                }
            }
            return Math.abs(lineStart) + (layout.getWidth() - ellipsisWidth);
        }
        return 0.0f;
    }

    /**
     * Mirror of the left case for right-to-left lines (direction -1) that run past the layout
     * width. With lineRight 120, width 100 and ellipsis plus offset 30, it returns -20 - 70 = -90,
     * or -20 - 35 = -55 when centred.
     */
    public static final float getRightEllipsisWidth(Layout layout, int i, Paint paint) {
        NullChecks.checkParameter("<this>", layout);
        NullChecks.checkParameter("paint", paint);
        LayoutMetrics layoutMetrics = LayoutMetricsHolder.instance;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1 && layout.getWidth() < layout.getLineRight(i)) {
            float endToLineOffset = layout.getLineRight(i) - layout.getPrimaryHorizontal(layout.getLineStart(i) + layout.getEllipsisStart(i));
            float ellipsisWidth = paint.measureText("\u2026") + endToLineOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            if (paragraphAlignment != null) {
                switch (paragraphAlignment) {
                    case ALIGN_CENTER:
                        return (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - ellipsisWidth) / 2.0f);
                    default:
                        break;
                }
            }
            return (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - ellipsisWidth);
        }
        return 0.0f;
    }

    /**
     * Right and bottom are offset plus size: offset (10, 20) with size (30, 40) gives (10, 20, 40,
     * 60).
     */
    public static final BoundsRect rectFromOffsetAndSize(long offset, long size) {
        return new BoundsRect(Offsets.getX(offset), Offsets.getY(offset), Offsets.getX(offset) + Sizes.getWidth(size), Offsets.getY(offset) + Sizes.getHeight(size));
    }

    /**
     * Puts the bits of first in the high 32 bits and second in the low 32. The mask stops a
     * negative bit pattern from sign-extending over the high half. Example: 1.0f and 2.0f give
     * 0x3F80000040000000.
     */
    public static final long packFloatPair(float first, float second) {
        long packed = (Float.floatToIntBits(second) & 4294967295L) | ((long) Float.floatToIntBits(first) << 32);
        int defaultOffset = IntOffsets.defaultValue;
        return packed;
    }

    /**
     * Returns -1 when the permission itself is denied and 0 when granted. Returns -2 when the
     * permission is granted but its app op is not allowed (op result other than 0).
     */
    public static int checkAppPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int permissionCheck = context.checkPermission(permission, myPid, myUid);
        int result = -1;
        // When the permission has no app op, as always below API 23 here, the plain permission
        // check decides and 0 is returned.
        if (permissionCheck != -1) {
            int sdk = Build.VERSION.SDK_INT;
            String permissionToOp;
            if (sdk >= 23) {
                permissionToOp = AppOpsApi23.permissionToOp(permission);
            } else {
                permissionToOp = null;
            }
            if (permissionToOp != null) {
                // A null package name falls back to the first package sharing this uid. With none
                // at all the result stays -1.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int ownUid = android.os.Process.myUid();
                String ownPackageName = context.getPackageName();
                int opResult;
                if (ownUid == myUid && ObjectsCompare.equal(ownPackageName, packageName)) {
                    // On API 29 and later the op is checked for the calling uid first. Only if
                    // that is allowed is it checked again for this process's uid and op package
                    // name.
                    if (sdk >= 29) {
                        AppOpsManager manager = AppOpsApi29.getSystemService(context);
                        opResult = AppOpsApi29.checkOpNoThrow(manager, permissionToOp, Binder.getCallingUid(), packageName);
                        if (opResult == 0) {
                            opResult = AppOpsApi29.checkOpNoThrow(manager, permissionToOp, myUid, AppOpsApi29.getOpPackageName(context));
                        }
                    } else {
                        if (sdk < 23) {
                            return -2;
                        }
                        opResult = AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class), permissionToOp, packageName);
                    }
                } else {
                    if (sdk < 23) {
                        return -2;
                    }
                    opResult = AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class), permissionToOp, packageName);
                }
                if (opResult != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    /**
     * Builds the text measuring parameters a TextView would use. Below API 28 they are rebuilt
     * from the view's own settings.
     */
    public static TextParams createTextLayoutParams(TextView textView) {
        int wrappedVer = Build.VERSION.SDK_INT;
        if (wrappedVer >= 28) {
            return new TextParams(TextViewApi28.getTextMetricsParams(textView));
        }
        // Copying the paint means later changes to the parameters do not touch the paint the view
        // draws with.
        TextPaint textPaint = new TextPaint(textView.getPaint());
        boolean rtlLayout = false;
        int breakStrategy;
        int hyphenationFrequency;
        // Below API 23, break strategy and hyphenation frequency stay 0. From 23 the view's own
        // values replace the defaults of 1.
        if (wrappedVer >= 23) {
            breakStrategy = 1;
            hyphenationFrequency = 1;
        } else {
            breakStrategy = 0;
            hyphenationFrequency = 0;
        }
        TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        if (wrappedVer >= 23) {
            breakStrategy = TextViewApi23.getBreakStrategy(textView);
            hyphenationFrequency = TextViewApi23.getHyphenationFrequency(textView);
        }
        if (!(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            // Input class 3 under mask 15 is the phone class. All other inputs follow the view's
            // text direction setting.
            if (wrappedVer < 28 || (textView.getInputType() & 15) != 3) {
                if (TextViewApi17.getLayoutDirection(textView) == 1) {
                    rtlLayout = true;
                }
                // Values 2 to 7 map to the platform text direction constants. Value 6 keeps
                // first-strong left-to-right. Any other value uses first-strong right-to-left only
                // when the view's layout direction is 1 (right-to-left).
                switch (TextViewApi17.getTextDirection(textView)) {
                    case 2:
                        textDir = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        textDir = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        textDir = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        textDir = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (rtlLayout) {
                            textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            } else {
                // Phone input: the direction follows the locale's first digit
                byte directionality = Character.getDirectionality(TextViewApi28.getDigitStrings(TextViewApi24.getDecimalFormatSymbols(TextViewApi17.getTextLocale(textView)))[0].codePointAt(0));
                // Directionality 1 and 2 are the right-to-left classes. A locale whose first digit
                // is right-to-left gets RTL, and all others get LTR.
                if (directionality != 1 && directionality != 2) {
                    textDir = TextDirectionHeuristics.LTR;
                } else {
                    textDir = TextDirectionHeuristics.RTL;
                }
            }
        } else {
            // Password fields are always measured left to right.
            textDir = TextDirectionHeuristics.LTR;
        }
        return new TextParams(textPaint, textDir, breakStrategy, hyphenationFrequency);
    }

    /**
     * Adds the solver constraints for every horizontal (orientation 0) or vertical chain of the
     * container. Each widget's anchors come in begin/end pairs: indices 0 and 1 for horizontal, 2
     * and 3 for vertical, hence offset 0 or 2.
     */
    public static void applyChainConstraints(WidgetContainer container, EquationSystem system, ArrayList widgets, int orientation) {
        int chainCount;
        ChainInfo[] chains;
        int offset;
        if (orientation == 0) {
            chainCount = container.horizontalChainCount;
            chains = container.horizontalChains;
            offset = 0;
        } else {
            chainCount = container.verticalChainCount;
            chains = container.verticalChains;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            ChainInfo chain = chains[chainIndex];
            boolean defined = chain.defined;
            SizeBehaviour matchConstraint = SizeBehaviour.MATCH_CONSTRAINT;
            LayoutWidget first = chain.first;
            Variable lastEndTargetVariable = null;
            // The walk below increments counters and weights, so it must run only once per chain.
            // The defined flag set afterwards makes later calls reuse the collected values instead
            // of counting the same widgets twice.
            if (!defined) {
                // Walk the chain once to collect its visible and match-constraint widgets
                int chainOrientation = chain.orientation;
                int anchorOffset = chainOrientation * 2;
                LayoutWidget widget = first;
                LayoutWidget previous = widget;
                boolean done = false;
                while (!done) {
                    // Widgets with visibility 8 (GONE) still count toward widgetsCount. They never
                    // become firstVisible, lastVisible or a match widget.
                    chain.widgetsCount++;
                    widget.nextChainWidget[chainOrientation] = null;
                    widget.nextMatchWidget[chainOrientation] = null;
                    int visibility = widget.visibility;
                    Anchor[] anchors = widget.anchors;
                    if (visibility != 8) {
                        widget.getLength(chainOrientation);
                        anchors[anchorOffset].getMargin();
                        int endIndex = anchorOffset + 1;
                        anchors[endIndex].getMargin();
                        anchors[anchorOffset].getMargin();
                        anchors[endIndex].getMargin();
                        if (chain.firstVisible == null) {
                            chain.firstVisible = widget;
                        }
                        chain.lastVisible = widget;
                        SizeBehaviour behaviour = widget.dimensionBehaviours[chainOrientation];
                        if (behaviour == matchConstraint) {
                            int matchDefault = widget.resolvedMatchDefault[chainOrientation];
                            // Match-constraint widgets with resolved default 0, 2 or 3 count as
                            // match widgets. Only those with 0 or 3 go into weightedMatchWidgets,
                            // where a negative weight marks them undefined and any other weight
                            // marks them defined.
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chain.matchWidgetsCount++;
                                float weight = widget.weights[chainOrientation];
                                if (weight > 0.0F) {
                                    chain.totalWeight += weight;
                                }
                                if (widget.visibility != 8 && behaviour == matchConstraint && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0F) {
                                        chain.hasUndefinedWeights = true;
                                    } else {
                                        chain.hasDefinedWeights = true;
                                    }
                                    if (chain.weightedMatchWidgets == null) {
                                        chain.weightedMatchWidgets = new ArrayList<>();
                                    }
                                    chain.weightedMatchWidgets.add(widget);
                                }
                                if (chain.firstMatchWidget == null) {
                                    chain.firstMatchWidget = widget;
                                }
                                LayoutWidget lastMatch = chain.lastMatchWidget;
                                if (lastMatch != null) {
                                    lastMatch.nextMatchWidget[chainOrientation] = widget;
                                }
                                chain.lastMatchWidget = widget;
                            }
                            if (chainOrientation == 0) {
                                if (widget.matchDefaultWidth == 0 && widget.matchMinWidth == 0) {
                                    int maxWidth = widget.matchMaxWidth;
                                }
                            } else if (widget.matchDefaultHeight == 0 && widget.matchMinHeight == 0) {
                                int maxHeight = widget.matchMaxHeight;
                            }
                        }
                    }
                    if (previous != widget) {
                        previous.nextChainWidget[chainOrientation] = widget;
                    }
                    // The chain continues only if the next widget's begin anchor points back at
                    // this widget. A one-way link ends the chain here, so the current widget
                    // becomes last.
                    Anchor nextTarget = anchors[anchorOffset + 1].target;
                    LayoutWidget next;
                    if (nextTarget != null) {
                        next = nextTarget.owner;
                        Anchor backTarget = next.anchors[anchorOffset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                LayoutWidget firstVisible = chain.firstVisible;
                if (firstVisible != null) {
                    firstVisible.anchors[anchorOffset].getMargin();
                }
                LayoutWidget lastVisible = chain.lastVisible;
                if (lastVisible != null) {
                    lastVisible.anchors[anchorOffset + 1].getMargin();
                }
                chain.last = widget;
                // For a horizontal right-to-left chain the head is the last widget, otherwise the
                // first. Chain style and bias are always read from the head.
                if (chainOrientation == 0 && chain.rtl) {
                    chain.head = widget;
                } else {
                    chain.head = first;
                }
                // Complex weights means the chain mixes widgets with and without weights.
                // Undefined ones are then pinned to zero size below instead of getting weight 1.
                chain.hasComplexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights;
            }
            chain.defined = true;
            // A null widgets list applies every chain. Otherwise a chain is applied only when its
            // first widget is in the list.
            if (widgets == null || widgets.contains(first)) {
                LayoutWidget last = chain.last;
                LayoutWidget firstVisible = chain.firstVisible;
                LayoutWidget lastVisible = chain.lastVisible;
                LayoutWidget head = chain.head;
                float totalWeights = chain.totalWeight;
                boolean isWrapContent = container.dimensionBehaviours[orientation] == SizeBehaviour.WRAP_CONTENT;
                boolean isChainSpread;
                boolean isChainSpreadInside;
                boolean isChainPacked;
                if (orientation == 0) {
                    int style = head.horizontalChainStyle;
                    isChainSpread = style == 0;
                    isChainSpreadInside = style == 1;
                    isChainPacked = style == 2;
                } else {
                    int style = head.verticalChainStyle;
                    isChainSpread = style == 0;
                    isChainSpreadInside = style == 1;
                    isChainPacked = style == 2;
                }
                LayoutWidget widget = first;
                boolean done = false;
                Anchor[] containerAnchors;
                while (true) {
                    containerAnchors = container.anchors;
                    if (done) {
                        break;
                    }
                    Anchor begin = widget.anchors[offset];
                    int strength = isChainPacked ? 1 : 4;
                    int margin = begin.getMargin();
                    boolean isSpreadOnly = widget.dimensionBehaviours[orientation] == matchConstraint && widget.resolvedMatchDefault[orientation] == 0;
                    Anchor beginTarget = begin.target;
                    // For every widget after the first, the begin margin also includes the margin
                    // of the anchor it points to.
                    if (beginTarget != null && widget != first) {
                        margin = beginTarget.getMargin() + margin;
                    }
                    if (isChainPacked && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    Anchor target = begin.target;
                    if (target != null) {
                        if (widget == firstVisible) {
                            system.addGreaterThan(begin.solverVariable, target.solverVariable, margin, 6);
                        } else {
                            system.addGreaterThan(begin.solverVariable, target.solverVariable, margin, 8);
                        }
                        if (isSpreadOnly && !isChainPacked) {
                            strength = 5;
                        }
                        int finalStrength = widget == firstVisible && isChainPacked && widget.inBarrier[orientation] ? 5 : strength;
                        system.addEquality(begin.solverVariable, begin.target.solverVariable, margin, finalStrength);
                    }
                    Anchor[] widgetAnchors = widget.anchors;
                    if (isWrapContent) {
                        if (widget.visibility != 8 && widget.dimensionBehaviours[orientation] == matchConstraint) {
                            system.addGreaterThan(widgetAnchors[offset + 1].solverVariable, widgetAnchors[offset].solverVariable, 0, 5);
                        }
                        system.addGreaterThan(widgetAnchors[offset].solverVariable, containerAnchors[offset].solverVariable, 0, 8);
                    }
                    Anchor nextTarget = widgetAnchors[offset + 1].target;
                    LayoutWidget next;
                    if (nextTarget != null) {
                        next = nextTarget.owner;
                        Anchor backTarget = next.anchors[offset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // Ties the last visible widget's end to the outer end target of the chain. This
                // holds even when trailing widgets are gone, because the end target is read from
                // last.
                if (lastVisible != null) {
                    Anchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].target != null) {
                        Anchor end = lastVisible.anchors[endIndex];
                        Anchor endTarget;
                        if (lastVisible.dimensionBehaviours[orientation] == matchConstraint && lastVisible.resolvedMatchDefault[orientation] == 0 && !isChainPacked && (endTarget = end.target).owner == container) {
                            system.addEquality(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 5);
                        } else if (isChainPacked) {
                            Anchor packedTarget = end.target;
                            if (packedTarget.owner == container) {
                                system.addEquality(end.solverVariable, packedTarget.solverVariable, -end.getMargin(), 4);
                            }
                        }
                        system.addLowerThan(end.solverVariable, last.anchors[endIndex].target.solverVariable, -end.getMargin(), 6);
                    }
                }
                if (isWrapContent) {
                    int endIndex = offset + 1;
                    Variable containerEnd = containerAnchors[endIndex].solverVariable;
                    Anchor lastEnd = last.anchors[endIndex];
                    system.addGreaterThan(containerEnd, lastEnd.solverVariable, lastEnd.getMargin(), 8);
                }
                ArrayList weighted = chain.weightedMatchWidgets;
                if (weighted != null) {
                    int size = weighted.size();
                    // Weight ratios need at least two weighted widgets. With only undefined
                    // weights, each counts as weight 1 and the total becomes the match widget
                    // count.
                    if (size > 1) {
                        if (chain.hasUndefinedWeights && !chain.hasComplexWeights) {
                            totalWeights = chain.matchWidgetsCount;
                        }
                        LayoutWidget lastMatch = null;
                        float lastWeight = 0.0F;
                        for (int j = 0; j < size; j++) {
                            LayoutWidget match = (LayoutWidget) weighted.get(j);
                            float currentWeight = match.weights[orientation];
                            Anchor[] matchAnchors = match.anchors;
                            if (currentWeight < 0.0F) {
                                if (chain.hasComplexWeights) {
                                    system.addEquality(matchAnchors[offset + 1].solverVariable, matchAnchors[offset].solverVariable, 0, 4);
                                    continue;
                                }
                                currentWeight = 1.0F;
                            }
                            if (currentWeight == 0.0F) {
                                system.addEquality(matchAnchors[offset + 1].solverVariable, matchAnchors[offset].solverVariable, 0, 8);
                            } else {
                                if (lastMatch != null) {
                                    Anchor[] lastMatchAnchors = lastMatch.anchors;
                                    Variable begin = lastMatchAnchors[offset].solverVariable;
                                    int endIndex = offset + 1;
                                    Variable end = lastMatchAnchors[endIndex].solverVariable;
                                    Variable nextBegin = matchAnchors[offset].solverVariable;
                                    Variable nextEnd = matchAnchors[endIndex].solverVariable;
                                    Row row = system.createRow();
                                    row.constantValue = 0.0F;
                                    if (totalWeights != 0.0F && lastWeight != currentWeight) {
                                        if (lastWeight == 0.0F) {
                                            row.terms.put(begin, 1.0F);
                                            row.terms.put(end, -1.0F);
                                        } else if (currentWeight == 0.0F) {
                                            row.terms.put(nextBegin, 1.0F);
                                            row.terms.put(nextEnd, -1.0F);
                                        } else {
                                            // The row says previous size = ratio × current size,
                                            // and the totals cancel out. With weights 2 and 1 the
                                            // ratio is 2, so the earlier widget gets twice the
                                            // length. Equal weights fall to the else branch and
                                            // force equal sizes.
                                            float ratio = lastWeight / totalWeights / (currentWeight / totalWeights);
                                            row.terms.put(begin, 1.0F);
                                            row.terms.put(end, -1.0F);
                                            row.terms.put(nextEnd, ratio);
                                            row.terms.put(nextBegin, -ratio);
                                        }
                                    } else {
                                        row.terms.put(begin, 1.0F);
                                        row.terms.put(end, -1.0F);
                                        row.terms.put(nextEnd, 1.0F);
                                        row.terms.put(nextBegin, -1.0F);
                                    }
                                    system.addConstraint(row);
                                }
                                lastWeight = currentWeight;
                                lastMatch = match;
                            }
                        }
                    }
                }
                // A single visible widget, or any packed chain, is centred as one block between
                // the chain's outer targets using the head's bias. Both targets must exist.
                if (firstVisible != null && (firstVisible == lastVisible || isChainPacked)) {
                    Anchor begin = first.anchors[offset];
                    Anchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    Anchor end = lastAnchors[endIndex];
                    Anchor beginTarget = begin.target;
                    Variable beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.solverVariable;
                    } else {
                        beginTargetVariable = null;
                    }
                    Anchor endTarget = end.target;
                    Variable endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.solverVariable;
                    } else {
                        endTargetVariable = null;
                    }
                    Anchor firstBegin = firstVisible.anchors[offset];
                    if (lastVisible != null) {
                        end = lastVisible.anchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        float bias = orientation == 0 ? head.horizontalBias : head.verticalBias;
                        int beginMargin = firstBegin.getMargin();
                        int endMargin = end.getMargin();
                        system.addCentering(firstBegin.solverVariable, beginTargetVariable, beginMargin, bias, endTargetVariable, end.solverVariable, endMargin, 7);
                    }
                } else if (isChainSpread && firstVisible != null) {
                    int matchCount = chain.matchWidgetsCount;
                    // When every widget in the chain is match-constraint, the centering below is
                    // added with strength 8 instead of 5.
                    boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
                    LayoutWidget previousVisible = firstVisible;
                    LayoutWidget next;
                    for (LayoutWidget current = previousVisible; current != null; current = next) {
                        // Skips gone widgets, so each visible widget is spaced against the next
                        // visible one.
                        for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}
                        if (next != null || current == lastVisible) {
                            Anchor[] currentAnchors = current.anchors;
                            Anchor beginAnchor = currentAnchors[offset];
                            Variable beginVariable = beginAnchor.solverVariable;
                            Anchor beginTarget = beginAnchor.target;
                            Variable beginNext;
                            if (beginTarget != null) {
                                beginNext = beginTarget.solverVariable;
                            } else {
                                beginNext = null;
                            }
                            Anchor previousEnd;
                            // The begin reference is the end of the previous visible widget. For
                            // the first visible widget it is the chain's own begin target, and it
                            // stays null if there is none.
                            if (previousVisible != current) {
                                previousEnd = previousVisible.anchors[offset + 1];
                                beginNext = previousEnd.solverVariable;
                            } else if (current == firstVisible) {
                                previousEnd = first.anchors[offset].target;
                                if (previousEnd == null) {
                                    beginNext = null;
                                } else {
                                    beginNext = previousEnd.solverVariable;
                                }
                            }
                            int beginMargin = beginAnchor.getMargin();
                            int endIndex = offset + 1;
                            int nextMargin = currentAnchors[endIndex].getMargin();
                            Anchor beginNextAnchor;
                            Variable beginNextTarget;
                            if (next != null) {
                                beginNextAnchor = next.anchors[offset];
                                beginNextTarget = beginNextAnchor.solverVariable;
                            } else {
                                // After the last visible widget, the end reference is the target
                                // of the chain's final end anchor.
                                beginNextAnchor = last.anchors[endIndex].target;
                                if (beginNextAnchor == null) {
                                    beginNextTarget = null;
                                } else {
                                    beginNextTarget = beginNextAnchor.solverVariable;
                                }
                            }
                            Variable endVariable = currentAnchors[endIndex].solverVariable;
                            if (beginNextAnchor != null) {
                                nextMargin = beginNextAnchor.getMargin() + nextMargin;
                            }
                            int previousMargin = previousVisible.anchors[endIndex].getMargin() + beginMargin;
                            if (beginVariable != null && beginNext != null && beginNextTarget != null && endVariable != null) {
                                if (current == firstVisible) {
                                    previousMargin = firstVisible.anchors[offset].getMargin();
                                }
                                if (current == lastVisible) {
                                    nextMargin = lastVisible.anchors[endIndex].getMargin();
                                }
                                system.addCentering(beginVariable, beginNext, previousMargin, 0.5F, beginNextTarget, endVariable, nextMargin, applyFixedEquality ? 8 : 5);
                            }
                        }
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                } else if (isChainSpreadInside && firstVisible != null) {
                    int matchCount = chain.matchWidgetsCount;
                    boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
                    LayoutWidget previousVisible = firstVisible;
                    LayoutWidget next;
                    for (LayoutWidget current = previousVisible; current != null; current = next) {
                        for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}
                        // In spread-inside, only widgets strictly between the first and last
                        // visible ones are centred here. The outer two are pinned to the chain
                        // ends just below.
                        if (current != firstVisible && current != lastVisible && next != null) {
                            if (next == lastVisible) {
                                next = null;
                            }
                            Anchor[] currentAnchors = current.anchors;
                            Anchor beginAnchor = currentAnchors[offset];
                            Variable beginVariable = beginAnchor.solverVariable;
                            Anchor[] previousAnchors = previousVisible.anchors;
                            int endIndex = offset + 1;
                            Variable beginNext = previousAnchors[endIndex].solverVariable;
                            int beginMargin = beginAnchor.getMargin();
                            int nextMargin = currentAnchors[endIndex].getMargin();
                            Anchor beginNextAnchor;
                            Variable beginNextTarget;
                            Variable endVariable;
                            if (next != null) {
                                beginNextAnchor = next.anchors[offset];
                                beginNextTarget = beginNextAnchor.solverVariable;
                                Anchor nextTarget = beginNextAnchor.target;
                                if (nextTarget != null) {
                                    endVariable = nextTarget.solverVariable;
                                } else {
                                    endVariable = null;
                                }
                            } else {
                                beginNextAnchor = lastVisible.anchors[offset];
                                if (beginNextAnchor != null) {
                                    beginNextTarget = beginNextAnchor.solverVariable;
                                } else {
                                    beginNextTarget = null;
                                }
                                endVariable = currentAnchors[endIndex].solverVariable;
                            }
                            int totalNextMargin = beginNextAnchor != null ? beginNextAnchor.getMargin() + nextMargin : nextMargin;
                            int previousMargin = previousVisible.anchors[endIndex].getMargin() + beginMargin;
                            int strength = applyFixedEquality ? 8 : 4;
                            if (beginVariable != null && beginNext != null && beginNextTarget != null && endVariable != null) {
                                system.addCentering(beginVariable, beginNext, previousMargin, 0.5F, beginNextTarget, endVariable, totalNextMargin, strength);
                            }
                        }
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                    Anchor begin = firstVisible.anchors[offset];
                    Anchor beginTarget = first.anchors[offset].target;
                    Anchor[] lastVisibleAnchors = lastVisible.anchors;
                    int endIndex = offset + 1;
                    Anchor end = lastVisibleAnchors[endIndex];
                    Anchor endTarget = last.anchors[endIndex].target;
                    // With several visible widgets, the first and last are held to the outer
                    // targets by their margins. A single visible widget is centred between them
                    // instead.
                    if (beginTarget != null) {
                        if (firstVisible != lastVisible) {
                            system.addEquality(begin.solverVariable, beginTarget.solverVariable, begin.getMargin(), 5);
                        } else if (endTarget != null) {
                            system.addCentering(begin.solverVariable, beginTarget.solverVariable, begin.getMargin(), 0.5F, end.solverVariable, endTarget.solverVariable, end.getMargin(), 5);
                        }
                    }
                    if (endTarget != null && firstVisible != lastVisible) {
                        system.addEquality(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 5);
                    }
                }
                // Adds a weak centering of the whole visible span for spread styles. If the chain
                // ends in gone widgets, the end target comes from last rather than lastVisible.
                if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    Anchor[] firstAnchors = firstVisible.anchors;
                    Anchor begin = firstAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    int endIndex = offset + 1;
                    Anchor[] lastAnchors = lastVisible.anchors;
                    Anchor end = lastAnchors[endIndex];
                    Anchor beginTarget = begin.target;
                    Variable beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.solverVariable;
                    } else {
                        beginTargetVariable = null;
                    }
                    Anchor endTarget = end.target;
                    Variable endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.solverVariable;
                    } else {
                        endTargetVariable = null;
                    }
                    if (last != lastVisible) {
                        Anchor lastEndTarget = last.anchors[endIndex].target;
                        if (lastEndTarget != null) {
                            lastEndTargetVariable = lastEndTarget.solverVariable;
                        }
                        endTargetVariable = lastEndTargetVariable;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstAnchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.getMargin();
                        int endMargin = lastAnchors[endIndex].getMargin();
                        system.addCentering(begin.solverVariable, beginTargetVariable, beginMargin, 0.5F, endTargetVariable, end.solverVariable, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * A null store throws IllegalArgumentException instead of returning an iterator. Iteration
     * starts at position 0.
     */
    public static final SparseStoreIterator iterate(SparseStore store) {
        if (store == null) {
            IllegalArgumentException exception = new IllegalArgumentException(NullChecks.parameterMessage("receiver$0"));
            NullChecks.sanitizeStackTrace(NullChecks.class.getName(), exception);
            throw exception;
        }
        return new SparseStoreIterator(0, store);
    }

    /**
     * Appends "null", or the short class name, "{" and the hex identity hash, as in
     * "Foo{1b6d3586".
     */
    public static void appendShortClassTag(Object object, StringBuilder builder) {
        String text;
        if (object == null) {
            text = "null";
        } else {
            String simpleName = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name. The full name is cut after its last
            // '.', so "a.b.Outer$1" becomes "Outer$1".
            if (simpleName.length() <= 0) {
                simpleName = object.getClass().getName();
                int lastDot = simpleName.lastIndexOf(46);
                if (lastDot > 0) {
                    lastDot++;
                    simpleName = simpleName.substring(lastDot);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            text = Integer.toHexString(System.identityHashCode(object));
        }
        builder.append(text);
    }

    public static final Object getOrNull(SemanticsEntries entries, SemanticsKey key) {
        NullChecks.checkParameter("<this>", entries);
        NullChecks.checkParameter("key", key);
        Object value = entries.entries.get(key);
        return value == null ? null : value;
    }

    /**
     * Takes a 5-bit slice, always 0 to 31. Index 100 gives 3 for shift 5 and 4 for shift 0.
     */
    public static final int indexSegment(int index, int shift) {
        return index >> shift & 0x1f;
    }

    /**
     * Opens two groups and closes both before returning; the starts and ends must stay paired. The
     * holder in the slot is reused across calls, and a new one is stored only when the slot has
     * none.
     */
    public static final ParentContext rememberParentContext(ComposerApi composer) {
        ComposerState state = (ComposerState) composer;
        state.startReplaceableGroup(-1165786124);
        state.startGroup(206, ComposeKeys.reference);
        if (state.inserting) {
            SlotTools.markGroup(state.writer);
        }
        Object slot = state.nextSlot();
        ContextHolder holder;
        if (slot instanceof ContextHolder) {
            holder = (ContextHolder) slot;
        } else {
            holder = null;
        }
        if (holder == null) {
            holder = new ContextHolder(new ParentContext(state, state.compoundKeyHash, state.forceRecomposeScopes));
            state.updateValue(holder);
        }
        // The local scope is refreshed on every call, so the returned context always sees the
        // current local values.
        LocalValues localValues = state.currentLocalScope();
        ParentContext context = holder.ref;
        NullChecks.checkParameter("scope", localValues);
        context.localScopeState.setValue(localValues);
        state.end(false);
        state.end(false);
        return context;
    }

}
