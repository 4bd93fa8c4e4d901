package unnamed;

// Two one-argument lambdas share this class; id selects which body runs.
public final class TextFieldGestureLambda extends vo1 implements p81 {
    public final int id;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    /**
     * Id 1 marks both references as set before the navigation call.
     */
    public TextFieldGestureLambda(v83 firstRef, v83 secondRef, ue2 controller, boolean flag, dj options) {
        super(1);
        this.id = 1;
        this.first = firstRef;
        this.second = secondRef;
        this.third = controller;
        this.flag = flag;
        this.fourth = options;
    }

    /**
     * Id 0 handles a tap on a text field.
     */
    public TextFieldGestureLambda(f44 manager, t31 requester, boolean flag, z34 handler, tj2 mapping) {
        super(1);
        this.id = 0;
        this.first = manager;
        this.second = requester;
        this.flag = flag;
        this.third = handler;
        this.fourth = mapping;
    }

    @Override
    public final Object invoke(Object obj) {
        rb4 unit = rb4.a;
        switch (this.id) {
            case 0: {
                long position = ((pj2) obj).a;
                f44 manager = (f44) this.first;
                t31 requester = (t31) this.second;
                // A true flag suppresses showing the keyboard when focus is already held.
                boolean showKeyboard = !this.flag;
                // Without focus the tap only requests focus; the cursor moves only once focus is
                // held.
                if (!manager.b()) {
                    requester.a();
                } else if (showKeyboard) {
                    cs3 keyboardController = manager.c;
                    if (keyboardController != null) {
                        ((gl0) keyboardController).b();
                    }
                }
                if (manager.b()) {
                    // In selection mode the tap goes to the handler instead of moving the cursor.
                    if (manager.a() != lb1.Selection) {
                        n54 layout = manager.d();
                        if (layout != null) {
                            int offset = ((tj2) this.fourth).j(layout.b(position, true));
                            // The collapsed range places the cursor at the tapped offset with no
                            // selection.
                            k44 valueCopy = k44.a(manager.d.a, null, nk1.n(offset, offset), 5);
                            manager.t.invoke(valueCopy);
                            // The cursor state is set only for non-empty text.
                            if (manager.a.a.length() > 0) {
                                manager.k.setValue(lb1.Cursor);
                            }
                        }
                    } else {
                        ((z34) this.third).g(new pj2(position));
                    }
                }
                return unit;
            }
            default: {
                ne2 entry = (ne2) obj;
                fp3.o0(entry, "entry");
                ((v83) this.first).r = true;
                ((v83) this.second).r = true;
                ((ue2) this.third).m(entry, this.flag, (dj) this.fourth);
                return unit;
            }
        }
    }
}
