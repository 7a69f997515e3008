package app.menu;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterCallback;
import app.adapter.BaseViewHolder;

import app.animation.ContinueClickListener;
import app.clicker.overlay.ForegroundServiceController;

import app.clicker.ProjectionFragmentHolder;

import app.toggle.ToggleItem;

import app.ui.binding.CardBinding;
import app.ui.binding.ItemNormalModeMenuBinding;

import com.prilanix.autoclicker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import util.ContextUtils;


import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemViewHolder extends BaseViewHolder {
    public static final int NORMAL_MODE = 0;
    public final Object dataSource;

    public final int mode;

    public ObjectAnimator runningAnimator;

    public final int selectedRadius;

    public final int selectedStrokeWidth;
    public NormalModeMenuData selectedItem;

    public final int unselectedRadius;

    public MenuItemViewHolder(RecyclerView recyclerView, AdapterCallback callback,
                              int variant) {
        super(inflateProModeBinding(recyclerView));
        // This constructor always sets mode 1, so bind() rejects every item for holders built
        // here; the variant argument is not read.
        this.mode = 1;
        this.dataSource = callback;
        Context context = this.context;
        // Radii and stroke are converted from dp to pixels once here; at density 2.0, 28dp becomes
        // 56px and 24dp becomes 48px, truncated toward zero.
        this.selectedRadius = (int) (28 * context.getResources().getDisplayMetrics().density);
        this.unselectedRadius = (int) (24 * context.getResources().getDisplayMetrics().density);
        this.selectedStrokeWidth = (int) (2 * context.getResources().getDisplayMetrics().density);
        ((CardBinding) this.binding).card.setOnClickListener(new ContinueClickListener(5, this));
    }

    // Inflates the pro mode item layout, failing with the name of the first missing child view.
    private static CardBinding inflateProModeBinding(RecyclerView recyclerView) {
        View viewInflate;
        Intrinsics.checkNotNullParameter(recyclerView,
                "parent");
        viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_pro_mode_menu, recyclerView,
                false);
        // missingId is advanced before each lookup so that, when a lookup returns null, the
        // exception names exactly that view and no later one.
        int missingId = R.id.content_container;
        if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.content_container)) != null) {
            // The layout root itself must be a MaterialCardView; it is passed twice, as root and
            // as card.
            MaterialCardView materialCardView = (MaterialCardView) viewInflate;
            missingId = R.id.glow_ring;
            View glowRing = ViewBindings.findChildViewById(viewInflate, R.id.glow_ring);
            if (glowRing != null) {
                missingId = R.id.icon_container;
                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.icon_container);
                if (materialCardView2 != null) {
                    missingId = R.id.iv_chevron;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_chevron);
                    if (imageView != null) {
                        missingId = R.id.iv_icon_normal_mode;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_icon_normal_mode);
                        if (imageView2 != null) {
                            missingId = R.id.running_dot;
                            View runningDot = ViewBindings.findChildViewById(viewInflate, R.id.running_dot);
                            if (runningDot != null) {
                                missingId = R.id.running_indicator;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.running_indicator);
                                if (frameLayout != null) {
                                    missingId = R.id.status_container;
                                    if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.status_container)) != null) {
                                        missingId = R.id.tv_description_normal_mode;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_description_normal_mode);
                                        if (materialTextView != null) {
                                            missingId = R.id.tv_title_normal_mode;
                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_title_normal_mode);
                                            if (materialTextView2 != null) {
                                                return new CardBinding(materialCardView, materialCardView, glowRing, materialCardView2, imageView, imageView2, runningDot, frameLayout, materialTextView, materialTextView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required child is absent, so layout drift fails fast with the
        // view's resource name.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MenuItemViewHolder(RecyclerView recyclerView,
                              AdapterCallback callback) {
        super(inflateNormalModeBinding(recyclerView));
        // Mode 0 is the only mode bind() accepts.
        this.mode = 0;
        this.dataSource = callback;
        Context context = this.context;
        this.selectedRadius = (int) (28 * context.getResources().getDisplayMetrics().density);
        this.unselectedRadius = (int) (24 * context.getResources().getDisplayMetrics().density);
        this.selectedStrokeWidth = (int) (2 * context.getResources().getDisplayMetrics().density);
        ((ItemNormalModeMenuBinding) this.binding).root.setOnClickListener(new ContinueClickListener(4, this));
    }

    // Inflates the normal mode item layout, failing with the name of the first missing child view.
    private static ItemNormalModeMenuBinding inflateNormalModeBinding(RecyclerView recyclerView) {
        View viewInflate;
        Intrinsics.checkNotNullParameter(recyclerView,
                "parent");
        viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_normal_mode_menu, recyclerView,
                false);
        // Same lookup order and failure rule as the pro mode inflater; keep both in step when the
        // layout changes.
        int missingId = R.id.content_container;
        if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.content_container)) != null) {
            MaterialCardView materialCardView = (MaterialCardView) viewInflate;
            missingId = R.id.glow_ring;
            View glowRing = ViewBindings.findChildViewById(viewInflate, R.id.glow_ring);
            if (glowRing != null) {
                missingId = R.id.icon_container;
                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.icon_container);
                if (materialCardView2 != null) {
                    missingId = R.id.iv_chevron;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_chevron);
                    if (imageView != null) {
                        missingId = R.id.iv_icon_normal_mode;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_icon_normal_mode);
                        if (imageView2 != null) {
                            missingId = R.id.running_dot;
                            View runningDot = ViewBindings.findChildViewById(viewInflate, R.id.running_dot);
                            if (runningDot != null) {
                                missingId = R.id.running_indicator;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.running_indicator);
                                if (frameLayout != null) {
                                    missingId = R.id.status_container;
                                    if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.status_container)) != null) {
                                        missingId = R.id.tv_description_normal_mode;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_description_normal_mode);
                                        if (materialTextView != null) {
                                            missingId = R.id.tv_title_normal_mode;
                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_title_normal_mode);
                                            if (materialTextView2 != null) {
                                                return new ItemNormalModeMenuBinding(materialCardView, materialCardView, glowRing, materialCardView2, imageView, imageView2, runningDot, frameLayout, materialTextView, materialTextView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.adapter.BaseViewHolder
    public void bind(ToggleItem toggleItem) {
        // Only mode 0 binds; any other mode fails through a null check on null, so a pro mode
        // holder must never be bound.
        switch (this.mode) {
            case 0:
                NormalModeMenuData normalModeMenuData = (NormalModeMenuData) toggleItem;
                // The cast above runs first, so a ToggleItem of another type fails with
                // ClassCastException before this null check.
                Intrinsics.checkNotNullParameter(normalModeMenuData, "item");
                this.selectedItem = normalModeMenuData;
                ItemNormalModeMenuBinding binding = (ItemNormalModeMenuBinding) this.binding;
                Integer num = normalModeMenuData.selectedIconRes;
                // A null icon leaves the previous image in place, which on a recycled holder may
                // belong to another item.
                if (num != null) {
                    binding.ivIconNormalMode.setImageResource(num.intValue());
                }
                binding.tvTitleNormalMode.setText(normalModeMenuData.title);
                binding.tvDescriptionNormalMode.setText(normalModeMenuData.description);
                boolean isSelected = normalModeMenuData.selected;
                Context context = this.context;
                MaterialCardView materialCardView = binding.card;
                // Selected cards get a stroke, larger radius and 2dp elevation; unselected ones
                // reset all three so recycled holders carry no stale styling.
                if (isSelected) {
                    materialCardView.setStrokeWidth(this.selectedStrokeWidth);
                    materialCardView.setStrokeColor(ContextUtils.resolveColor(context, R.attr.colorPrimary));
                    materialCardView.setRadius(this.selectedRadius);
                    float f = 2;
                    materialCardView.setCardElevation(f * context.getResources().getDisplayMetrics().density);
                } else {
                    materialCardView.setStrokeWidth(0);
                    materialCardView.setStrokeColor(ContextUtils.resolveColor(context, R.attr.colorOutlineVariant));
                    materialCardView.setRadius(this.unselectedRadius);
                    materialCardView.setCardElevation(0.0f);
                }
                materialCardView.setCardBackgroundColor(isSelected ? ContextUtils.resolveColor(context, R.attr.colorSurfaceContainerHigh) : ContextUtils.resolveColor(context, R.attr.colorSurfaceContainerLow));
                MaterialCardView materialCardView2 = binding.iconContainer;
                if (isSelected) {
                    materialCardView2.setCardBackgroundColor(ContextUtils.resolveColor(context, R.attr.colorPrimary));
                } else {
                    materialCardView2.setCardBackgroundColor(ContextUtils.resolveColor(context, R.attr.colorSurfaceContainerHighest));
                }
                int iconColor = isSelected ? ContextUtils.resolveColor(context, R.attr.colorOnPrimary) : ContextUtils.resolveColor(context, R.attr.colorPrimary);
                ImageView imageView = binding.ivIconNormalMode;
                imageView.setColorFilter(iconColor);
                int titleColor = isSelected ? ContextUtils.resolveColor(context, R.attr.colorPrimary) : ContextUtils.resolveColor(context, R.attr.colorOnSurface);
                MaterialTextView materialTextView = binding.tvTitleNormalMode;
                materialTextView.setTextColor(titleColor);
                MaterialTextView materialTextView2 = binding.tvDescriptionNormalMode;
                materialTextView2.setTextColor(ContextUtils.resolveColor(context, R.attr.colorOnSurfaceVariant));
                // The chevron tint follows the same selected/unselected rule as the title colour.
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(isSelected ? ContextUtils.resolveColor(context, R.attr.colorPrimary) : ContextUtils.resolveColor(context, R.attr.colorOnSurfaceVariant));
                ImageView imageView2 = binding.ivChevron;
                imageView2.setImageTintList(colorStateListValueOf);
                String notificationTitle = null;
                // dataSource holds the callback passed to the constructor; a null callback leaves
                // notificationTitle null, so no item shows as running.
                DisplayListener displayListener = (DisplayListener) this.dataSource;
                if (displayListener != null) {
                    // Only variant 0 looks up the notification title; other variants never mark an
                    // item as running.
                    switch (((ProjectionFragmentHolder) displayListener).kind) {
                        case 0:
                            notificationTitle = ForegroundServiceController.getNotificationTitle();
                            break;
                        default:
                            break;
                    }
                }
                // The running item is matched by title equality, so two items with the same title
                // would both show as running.
                boolean isRunning = Intrinsics.areEqual(notificationTitle, normalModeMenuData.title);
                View view = binding.runningIndicator;
                if (isRunning) {
                    view.setVisibility(0);
                    imageView2.setVisibility(8);
                    // Any earlier pulse is cancelled before a new one starts, so a rebind never
                    // leaves two animators driving the same glow ring.
                    ObjectAnimator objectAnimator = this.runningAnimator;
                    if (objectAnimator != null) {
                        objectAnimator.cancel();
                    }
                    // Pulse the glow ring endlessly while this mode is running.
                    PropertyValuesHolder propertyValuesHolderOfFloat = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.3f, 1.0f);
                    PropertyValuesHolder propertyValuesHolderOfFloat2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.3f, 1.0f);
                    // Each cycle lasts 1500 ms, scaling 1.0 to 1.3 and back while alpha dips to
                    // 0.5; a repeat count of -1 makes it endless until cancelled.
                    ObjectAnimator objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(binding.glowRing, propertyValuesHolderOfFloat, propertyValuesHolderOfFloat2, PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.5f, 1.0f));
                    objectAnimatorOfPropertyValuesHolder.setDuration(1500L);
                    objectAnimatorOfPropertyValuesHolder.setRepeatCount(-1);
                    objectAnimatorOfPropertyValuesHolder.setInterpolator(new AccelerateDecelerateInterpolator());
                    objectAnimatorOfPropertyValuesHolder.start();
                    this.runningAnimator = objectAnimatorOfPropertyValuesHolder;
                    return;
                }
                view.setVisibility(8);
                imageView2.setVisibility(0);
                // Not running: cancel and drop the animator so a recycled holder stops pulsing.
                ObjectAnimator objectAnimator2 = this.runningAnimator;
                if (objectAnimator2 != null) {
                    objectAnimator2.cancel();
                }
                this.runningAnimator = null;
                return;
            default:
                Intrinsics.checkNotNullParameter(null, "item");
                throw null;
        }
    }
}
