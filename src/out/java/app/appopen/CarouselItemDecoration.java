package app.appopen;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b4.LayoutState;
import b4.ListDecoration;
import b4.ListLayout;
import b4.RowHolder;

import com.prilanix.autoclicker.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.carousel.CarouselKeyline;
import app.carousel.CarouselOffsetCalculator;
import ec.ListUtils;
import i0.ColorBlend;
import app.toggle.ToggleItem;
import r5.ListState;
import app.menu.NormalModeMenuData;

import kotlin.jvm.internal.Intrinsics;

/**
 * mode 0 adds padding around list items; mode 1 draws debug keyline lines. payload and extra
 * change type with the mode.
 */
public final class CarouselItemDecoration extends ListDecoration {
    public final int mode;
    public final Object payload;
    public final Object extra;

    public CarouselItemDecoration(ListState listState, ItemSpacingConfig itemSpacingConfig) {
        mode = 0;
        Intrinsics.checkNotNullParameter(listState, "adapter");
        this.payload = listState;
        this.extra = itemSpacingConfig;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, LayoutState state) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(rect, view, recyclerView, state);
                // When the view is no longer attached to an adapter, the position stays -1 and
                // getOrNull returns null, so no padding is added.
                RowHolder childAdapterPosition = RecyclerView.K(view);
                int bindingAdapterPosition = -1;
                if (childAdapterPosition != null) {
                    RecyclerView recyclerView2 = childAdapterPosition.ownerView;
                    if (recyclerView2 != null) {
                        bindingAdapterPosition = recyclerView2.H(childAdapterPosition);
                    }
                }
                ListState listState = (ListState) this.payload;
                ToggleItem currentItem = (ToggleItem) ListUtils.getOrNull(bindingAdapterPosition, listState.items);
                // The previous item is looked up but never affects the offsets.
                ToggleItem previousItem = (ToggleItem) ListUtils.getOrNull(bindingAdapterPosition - 1, listState.items);
                // Only NormalModeMenuData items get the configured padding; every other item keeps
                // the offsets from super.
                if (currentItem instanceof NormalModeMenuData) {
                    rect.left = ((ItemSpacingConfig) this.extra).leftPadding;
                    rect.top = ((ItemSpacingConfig) this.extra).topPadding;
                    rect.right = ((ItemSpacingConfig) this.extra).rightPadding;
                    rect.bottom = ((ItemSpacingConfig) this.extra).bottomPadding;
                    return;
                }
                return;
            default:
                super.getItemOffsets(rect, view, recyclerView, state);
                return;
        }
    }

    /**
     * The debug mode begins with an empty, unmodifiable keyline list, so onDraw draws nothing.
     */
    public CarouselItemDecoration() {
        this.mode = 1;
        this.extra = Collections.unmodifiableList(new ArrayList());
        Paint paint = new Paint();
        this.payload = paint;
        paint.setStrokeWidth(5.0f);
        ((Paint) this.payload).setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        switch (this.mode) {
            case 1:
                Paint linePaint = (Paint) this.payload;
                linePaint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
                for (CarouselKeyline keyline : (List<CarouselKeyline>) this.extra) {
                    // A blend fraction of 0 always gives the first colour, magenta.
                    linePaint.setColor(ColorBlend.blend(-65281, 0.0f, -16776961));
                    boolean horizontal = ((CarouselLayoutManager) recyclerView.getLayoutManager()).H0();
                    int start = 0;
                    // In horizontal layouts each keyline is a vertical line spanning the padded
                    // height.
                    if (horizontal) {
                        CarouselOffsetCalculator calc = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        switch (calc.orientation) {
                            case 0:
                                break;
                            default:
                                start = calc.manager.topPadding();
                                break;
                        }
                        float top = start;
                        CarouselOffsetCalculator calc2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                        int orientation = calc2.orientation;
                        ListLayout layoutManager = calc2.manager;
                        int bottom;
                        switch (orientation) {
                            case 0:
                                bottom = layoutManager.height;
                                break;
                            default:
                                bottom = layoutManager.height - layoutManager.bottomPadding();
                                break;
                        }
                        canvas.drawLine(0.0f, top, 0.0f, bottom, linePaint);
                        continue;
                    }
                    CarouselOffsetCalculator calc3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                    switch (calc3.orientation) {
                        case 0:
                            start = calc3.manager.leftPadding();
                            break;
                        default:
                            break;
                    }
                    float left = start;
                    // In vertical layouts each line runs from the left padding to the maximum
                    // scroll offset.
                    float right = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getMaxScroll();
                    canvas.drawLine(left, 0.0f, right, 0.0f, linePaint);
                }
                return;
            default:
                return;
        }
    }
}
