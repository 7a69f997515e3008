package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * The index picks the variant: index 0 subtracts F() from the manager's n, and other indexes use n
 * as it is.
 */
public final class CarouselOffsetCalculator extends y1.a_2 {
    public final int index;
    public final CarouselLayoutManager manager;

    public CarouselOffsetCalculator(int resource, CarouselLayoutManager manager, int index) {
        super(resource,null);
        this.index = index;
        this.manager = manager;
    }
    public final int s() {
        int kind = this.index;
        CarouselLayoutManager it = this.manager;

        switch (kind) {
            case 0:
                return it.n - it.F();
            default:
                return it.n;
        }
    }
    @Override
    public final int t() {
        int result;
        CarouselLayoutManager it = this.manager;
        int i = this.index;
        switch (i) {
            case 0:
                switch(i) {
                    case 0:
                        result = 0;
                        break;
                    default:
                        result = it.G();
                }
                break;
            case 1:
            default:
                if (it.I0()) {
                    result = this.s();
                } else {
                    switch(i) {
                        case 0:
                            result = it.E();
                            break;
                        default:
                            result = 0;
                    }

                }
        }

        return result;
    }
}
