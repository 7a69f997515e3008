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

import app.ui.binding.ItemProModeMenuBinding;
import app.ui.binding.ItemNormalModeMenuBinding;

import com.prilanix.autoclicker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import util.ContextUtils;


import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemViewHolder extends BaseViewHolder {
    public static final int NORMAL_MODE = 0;
    public final Object callback;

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
        this.callback = callback;
        Context context = this.context;
        // Radii and stroke are converted from dp to pixels once here; at density 2.0, 28dp becomes
        // 56px and 24dp becomes 48px, truncated toward zero.
        this.selectedRadius = (int) (28 * context.getResources().getDisplayMetrics().density);
        this.unselectedRadius = (int) (24 * context.getResources().getDisplayMetrics().density);
        this.selectedStrokeWidth = (int) (2 * context.getResources().getDisplayMetrics().density);
        ((ItemProModeMenuBinding) this.binding).card.setOnClickListener(new ContinueClickListener(5, this));
    }

    // Inflates the pro mode item layout, failing with the name of the first missing child view.
    private static ItemProModeMenuBinding inflateProModeBinding(RecyclerView recyclerView) {
        View view;
        Intrinsics.checkNotNullParameter(recyclerView,
                "parent");
        view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_pro_mode_menu, recyclerView,
                false);
        // missingId is advanced before each lookup so that, when a lookup returns null, the
        // exception names exactly that view and no later one.
        int missingId = R.id.content_container;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.content_container)) != null) {
            // The layout root itself must be a MaterialCardView; it is passed twice, as root and
            // as card.
            MaterialCardView card = (MaterialCardView) view;
            missingId = R.id.glow_ring;
            View glowRing = ViewBindings.findChildViewById(view, R.id.glow_ring);
            if (glowRing != null) {
                missingId = R.id.icon_container;
                MaterialCardView iconContainer = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.icon_container);
                if (iconContainer != null) {
                    missingId = R.id.iv_chevron;
                    ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_chevron);
                    if (ivChevron != null) {
                        missingId = R.id.iv_icon_normal_mode;
                        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon_normal_mode);
                        if (ivIcon != null) {
                            missingId = R.id.running_dot;
                            View runningDot = ViewBindings.findChildViewById(view, R.id.running_dot);
                            if (runningDot != null) {
                                missingId = R.id.running_indicator;
                                FrameLayout runningIndicator = (FrameLayout) ViewBindings.findChildViewById(view, R.id.running_indicator);
                                if (runningIndicator != null) {
                                    missingId = R.id.status_container;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.status_container)) != null) {
                                        missingId = R.id.tv_description_normal_mode;
                                        MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_description_normal_mode);
                                        if (tvDescription != null) {
                                            missingId = R.id.tv_title_normal_mode;
                                            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_title_normal_mode);
                                            if (tvTitle != null) {
                                                return new ItemProModeMenuBinding(card, card, glowRing, iconContainer, ivChevron, ivIcon, runningDot, runningIndicator, tvDescription, tvTitle);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MenuItemViewHolder(RecyclerView recyclerView,
                              AdapterCallback callback) {
        super(inflateNormalModeBinding(recyclerView));
        // Mode 0 is the only mode bind() accepts.
        this.mode = 0;
        this.callback = callback;
        Context context = this.context;
        this.selectedRadius = (int) (28 * context.getResources().getDisplayMetrics().density);
        this.unselectedRadius = (int) (24 * context.getResources().getDisplayMetrics().density);
        this.selectedStrokeWidth = (int) (2 * context.getResources().getDisplayMetrics().density);
        ((ItemNormalModeMenuBinding) this.binding).root.setOnClickListener(new ContinueClickListener(4, this));
    }

    // Inflates the normal mode item layout, failing with the name of the first missing child view.
    private static ItemNormalModeMenuBinding inflateNormalModeBinding(RecyclerView recyclerView) {
        View view;
        Intrinsics.checkNotNullParameter(recyclerView,
                "parent");
        view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_normal_mode_menu, recyclerView,
                false);
        // Same lookup order and failure rule as the pro mode inflater; keep both in step when the
        // layout changes.
        int missingId = R.id.content_container;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.content_container)) != null) {
            MaterialCardView card = (MaterialCardView) view;
            missingId = R.id.glow_ring;
            View glowRing = ViewBindings.findChildViewById(view, R.id.glow_ring);
            if (glowRing != null) {
                missingId = R.id.icon_container;
                MaterialCardView iconContainer = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.icon_container);
                if (iconContainer != null) {
                    missingId = R.id.iv_chevron;
                    ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_chevron);
                    if (ivChevron != null) {
                        missingId = R.id.iv_icon_normal_mode;
                        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon_normal_mode);
                        if (ivIcon != null) {
                            missingId = R.id.running_dot;
                            View runningDot = ViewBindings.findChildViewById(view, R.id.running_dot);
                            if (runningDot != null) {
                                missingId = R.id.running_indicator;
                                FrameLayout runningIndicator = (FrameLayout) ViewBindings.findChildViewById(view, R.id.running_indicator);
                                if (runningIndicator != null) {
                                    missingId = R.id.status_container;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.status_container)) != null) {
                                        missingId = R.id.tv_description_normal_mode;
                                        MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_description_normal_mode);
                                        if (tvDescription != null) {
                                            missingId = R.id.tv_title_normal_mode;
                                            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_title_normal_mode);
                                            if (tvTitle != null) {
                                                return new ItemNormalModeMenuBinding(card, card, glowRing, iconContainer, ivChevron, ivIcon, runningDot, runningIndicator, tvDescription, tvTitle);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.adapter.BaseViewHolder
    public void bind(ToggleItem toggleItem) {
        // Only mode 0 binds; any other mode fails through a null check on null, so a pro mode
        // holder must never be bound.
        switch (this.mode) {
            case 0:
                NormalModeMenuData item = (NormalModeMenuData) toggleItem;
                // The cast above runs first, so a ToggleItem of another type fails with
                // ClassCastException before this null check.
                Intrinsics.checkNotNullParameter(item, "item");
                this.selectedItem = item;
                ItemNormalModeMenuBinding binding = (ItemNormalModeMenuBinding) this.binding;
                Integer iconRes = item.selectedIconRes;
                // A null icon leaves the previous image in place, which on a recycled holder may
                // belong to another item.
                if (iconRes != null) {
                    binding.ivIconNormalMode.setImageResource(iconRes.intValue());
                }
                binding.tvTitleNormalMode.setText(item.title);
                binding.tvDescriptionNormalMode.setText(item.description);
                boolean isSelected = item.selected;
                Context context = this.context;
                MaterialCardView card = binding.card;
                // Selected cards get a stroke, larger radius and 2dp elevation; unselected ones
                // reset all three so recycled holders carry no stale styling.
                if (isSelected) {
                    card.setStrokeWidth(this.selectedStrokeWidth);
                    card.setStrokeColor(ContextUtils.resolveColor(context, R.attr.colorPrimary));
                    card.setRadius(this.selectedRadius);
                    card.setCardElevation(2 * context.getResources().getDisplayMetrics().density);
                } else {
                    card.setStrokeWidth(0);
                    card.setStrokeColor(ContextUtils.resolveColor(context, R.attr.colorOutlineVariant));
                    card.setRadius(this.unselectedRadius);
                    card.setCardElevation(0.0f);
                }
                card.setCardBackgroundColor(isSelected ? ContextUtils.resolveColor(context, R.attr.colorSurfaceContainerHigh) : ContextUtils.resolveColor(context, R.attr.colorSurfaceContainerLow));
                MaterialCardView iconContainer = binding.iconContainer;
                if (isSelected) {
                    iconContainer.setCardBackgroundColor(ContextUtils.resolveColor(context, R.attr.colorPrimary));
                } else {
                    iconContainer.setCardBackgroundColor(ContextUtils.resolveColor(context, R.attr.colorSurfaceContainerHighest));
                }
                int iconColor = isSelected ? ContextUtils.resolveColor(context, R.attr.colorOnPrimary) : ContextUtils.resolveColor(context, R.attr.colorPrimary);
                ImageView icon = binding.ivIconNormalMode;
                icon.setColorFilter(iconColor);
                int titleColor = isSelected ? ContextUtils.resolveColor(context, R.attr.colorPrimary) : ContextUtils.resolveColor(context, R.attr.colorOnSurface);
                MaterialTextView title = binding.tvTitleNormalMode;
                title.setTextColor(titleColor);
                MaterialTextView description = binding.tvDescriptionNormalMode;
                description.setTextColor(ContextUtils.resolveColor(context, R.attr.colorOnSurfaceVariant));
                // The chevron tint follows the same selected/unselected rule as the title colour.
                ColorStateList chevronTint = ColorStateList.valueOf(isSelected ? ContextUtils.resolveColor(context, R.attr.colorPrimary) : ContextUtils.resolveColor(context, R.attr.colorOnSurfaceVariant));
                ImageView chevron = binding.ivChevron;
                chevron.setImageTintList(chevronTint);
                String notificationTitle = null;
                // callback is the one passed to the constructor; a null callback leaves
                // notificationTitle null, so no item shows as running.
                RunningModeSource modeSource = (RunningModeSource) this.callback;
                if (modeSource != null) {
                    // Only variant 0 looks up the notification title; other variants never mark an
                    // item as running.
                    switch (((ProjectionFragmentHolder) modeSource).kind) {
                        case 0:
                            notificationTitle = ForegroundServiceController.getNotificationTitle();
                            break;
                        default:
                            break;
                    }
                }
                // The running item is matched by title equality, so two items with the same title
                // would both show as running.
                boolean isRunning = Intrinsics.areEqual(notificationTitle, item.title);
                View view = binding.runningIndicator;
                if (isRunning) {
                    view.setVisibility(View.VISIBLE);
                    chevron.setVisibility(View.GONE);
                    // Any earlier pulse is cancelled before a new one starts, so a rebind never
                    // leaves two animators driving the same glow ring.
                    ObjectAnimator previous = this.runningAnimator;
                    if (previous != null) {
                        previous.cancel();
                    }
                    // Pulse the glow ring endlessly while this mode is running.
                    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.3f, 1.0f);
                    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.3f, 1.0f);
                    // Each cycle lasts 1500 ms, scaling 1.0 to 1.3 and back while alpha dips to
                    // 0.5; a repeat count of -1 makes it endless until cancelled.
                    ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(binding.glowRing, scaleX, scaleY, PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.5f, 1.0f));
                    pulse.setDuration(1500L);
                    pulse.setRepeatCount(-1);
                    pulse.setInterpolator(new AccelerateDecelerateInterpolator());
                    pulse.start();
                    this.runningAnimator = pulse;
                    return;
                }
                view.setVisibility(View.GONE);
                chevron.setVisibility(View.VISIBLE);
                // Not running: cancel and drop the animator so a recycled holder stops pulsing.
                ObjectAnimator previous2 = this.runningAnimator;
                if (previous2 != null) {
                    previous2.cancel();
                }
                this.runningAnimator = null;
                return;
            default:
                Intrinsics.checkNotNullParameter(null, "item");
                throw null;
        }
    }
}
