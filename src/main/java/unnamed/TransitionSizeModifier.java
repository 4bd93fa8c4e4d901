package unnamed;

public final class TransitionSizeModifier extends k82 implements rp1 {
    public e6 resolvedColor;
    public b94 enterState;
    public q84 enterSlide;
    public q84 exitSlide;
    public q84 sizeSlide;
    public pw0 enterData;
    public hy0 exitData;
    public iw0 transitionData;
    public final nw0 enterSizeAnimator;
    public final nw0 exitSizeAnimator;

    public long lastSize;

    public TransitionSizeModifier(b94 state, q84 enterSlide, q84 exitSlide, q84 sizeSlide, pw0 enterData, hy0 exitData, iw0 transitionData) {
        long j = je.a;
        this.enterState = state;
        this.enterSlide = enterSlide;

        this.exitSlide = exitSlide;
        this.sizeSlide = sizeSlide;
        this.enterData = enterData;
        this.exitData = exitData;
        this.transitionData = transitionData;
        this.lastSize = j;

        o53.f(0, 0, 15);
        this.enterSizeAnimator = new nw0(this, 0);
        this.exitSizeAnimator = new nw0(this, 1);
    }

    @Override
    public final void C0() {
        this.lastSize = je.a;
    }

    public final e6 resolveColor() {
        kx slot1;
        if (this.enterState.c().a(hw0.PreEnter, hw0.Visible)) {
            kx slot2 = this.enterData.a.c;
            if (slot2 != null) {

                e6 color = slot2.a;
                if (color != null) {
                    return color;
                }
            }
            slot1 = this.exitData.a.c;
            if (slot1 != null) {
                return slot1.a;
            }
        } else {
            kx slot3 = this.exitData.a.c;
            if (slot3 != null) {

                e6 color2 = slot3.a;
                if (color2 != null) {
                    return color2;
                }
            }
            slot1 = this.enterData.a.c;
            if (slot1 != null) {
                return slot1.a;
            }
        }
        return null;
    }

    @Override // unnamed.rp1
    public final int a(mk1 measurable, lk1 measurable2, int i) {
        return com.fenlero.common.R(i);
    }

    @Override // unnamed.rp1
    public final int d(mk1 measurable, lk1 measurable2, int i) {
        return measurable2.f(i);
    }

    @Override // unnamed.rp1
    public final int g(mk1 measurable, lk1 measurable2, int i) {
        return measurable2.d0(i);
    }

    @Override // unnamed.rp1
    public final q42 h(r42 measure, m42 measurable, long constraints) {
        p84 firstAnim;
        p84 secondAnim;
        p84 thirdAnim;
        j84 target;
        if (this.enterState.b() == this.enterState.d()) {
            this.resolvedColor = null;
        } else if (this.resolvedColor == null) {
            e6 resolveColor = resolveColor();
            if (resolveColor == null) {
                resolveColor = us.s;
            }
            this.resolvedColor = resolveColor;
        }
        if (!measure.r()) {
            iw0 transition = transitionData;
            q84 firstSpec = transition.a;
            pw0 enter = transition.d;
            hy0 exit = transition.e;
            if (firstSpec != null) {
                firstAnim = firstSpec.a(new jw0(enter, exit, 0), new jw0(enter, exit, 1));
            } else {
                firstAnim = null;
            }
            q84 secondSpec = transition.b;
            if (secondSpec != null) {
                secondAnim = secondSpec.a(new jw0(enter, exit, 2), new jw0(enter, exit, 3));
            } else {
                secondAnim = null;
            }
            if (transition.c.b() == hw0.PreEnter) {
                ph3 enterTarget = enter.a.d;
                if (enterTarget != null) {
                    target = new j84(enterTarget.b);
                } else {
                    ph3 exitTarget = exit.a.d;
                    if (exitTarget != null) {
                        target = new j84(exitTarget.b);
                    } else {
                        target = null;
                    }
                }
            } else {
                ph3 exitTarget = exit.a.d;
                if (exitTarget != null) {
                    target = new j84(exitTarget.b);
                } else {
                    ph3 enterTarget = enter.a.d;
                    if (enterTarget != null) {
                        target = new j84(enterTarget.b);
                    } else {
                        target = null;
                    }
                }
            }
            q84 thirdSpec = transition.f;
            if (thirdSpec != null) {
                thirdAnim = thirdSpec.a(az3.A, new xm(target, enter, exit, 3));
            } else {
                thirdAnim = null;
            }
            xm layerBlock = new xm(firstAnim, secondAnim, thirdAnim, 2);
            pt2 placeable = measurable.d(constraints);
            long measuredSize = nk1.g(placeable.r, placeable.s);
            long startSize = measuredSize;
            if (!uj1.a(this.lastSize, je.a)) {
                startSize = this.lastSize;
            }
            p84 sizeAnim;
            if (enterSlide != null) {
                mw0 sizeTarget = new mw0(this, startSize, 0);
                sizeAnim = enterSlide.a(enterSizeAnimator, sizeTarget);
            } else {
                sizeAnim = null;
            }
            long size = o53.D(constraints, sizeAnim != null ? ((uj1) sizeAnim.getValue()).a : measuredSize);
            long offset = nj1.b;
            if (exitSlide != null) {
                mw0 offsetTarget = new mw0(this, startSize, 1);
                offset = ((nj1) exitSlide.a(az3.F, offsetTarget).getValue()).a;
            }
            long slideOffset = nj1.b;
            if (sizeSlide != null) {
                mw0 slideTarget = new mw0(this, startSize, 2);
                slideOffset = ((nj1) sizeSlide.a(exitSizeAnimator, slideTarget).getValue()).a;
            }
            e6 alignment = resolvedColor;
            long alignOffset;
            if (alignment != null) {
                alignOffset = ((so) alignment).a(startSize, size, ip1.Ltr);
            } else {
                alignOffset = nj1.b;
            }
            int x = ((int) (alignOffset >> 32)) + ((int) (slideOffset >> 32));
            int y = nj1.c(alignOffset);
            long position = o53.j(x, nj1.c(slideOffset) + y);
            return measure.x0((int) (size >> 32), uj1.b(size), gv0.r, new lw0(placeable, position, offset, layerBlock, 0));
        } else {
            pt2 placeable2 = measurable.d(constraints);
            long measured = nk1.g(placeable2.r, placeable2.s);
            this.lastSize = measured;
            return measure.x0((int) (measured >> 32), uj1.b(measured), gv0.r, new yd(2, placeable2));
        }
    }

    @Override // unnamed.rp1
    public final int i(mk1 measurable, lk1 measurable2, int i) {
        return measurable2.W(i);
    }
}
