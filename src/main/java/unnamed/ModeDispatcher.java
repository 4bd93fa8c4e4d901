package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class ModeDispatcher implements SelectionAdjuster, StoreFunction, ObjectFunction, ValueProducer, DoubleTransfer, io.sentry.i2, io.sentry.g1, io.sentry.util.a
{
    // Selects which of the bundled behaviours this instance performs
    public final int mode;

    public ModeDispatcher(int i)
    {
        mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = mode;
        switch (i) {
            case 14: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // Lists every transport context that has at least one event; distinct avoids
                // repeats, since one context can have many events.
                return (List) EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new ModeDispatcher(18));
            }
            case 15:
                throw new StoreLockException("Timed out while trying to open db.", (Throwable) obj);
            case 16: {
                Cursor cursor = (Cursor) obj;
                // Gives 0 when there is no row, whereas mode 19 gives null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 17:
                throw new StoreLockException("Timed out while trying to acquire the lock.", (Throwable) obj);
            case 18: {
                Cursor cursor = (Cursor) obj;
                ArrayList list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    TransportContextBuilder builder = TransportContexts.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromInt(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text, and a null column stays null.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    list.add(builder.build());
                }
                return list;
            }
            case 19: {
                Cursor cursor = (Cursor) obj;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 20: {
                Cursor cursor = (Cursor) obj;
                return cursor.getCount() > 0;
            }
            case 21:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default: {
                // Joins the blob column of all rows into one array
                Cursor cursor = (Cursor) obj;
                ArrayList list = new ArrayList<>();
                int total = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    // The total is summed first so one array of exact size can be filled; for
                    // example blobs of 3 and 5 bytes give 8.
                    total += blob.length;
                }
                byte[] result = new byte[total];
                int offset = 0;
                for (int index = 0; index < list.size(); index++) {
                    byte[] part = (byte[]) list.get(index);
                    System.arraycopy(part, 0, result, offset, part.length);
                    offset += part.length;
                }
                return result;
            }
        }
    }

    @Override
    public final void b(Object obj) {
        io.sentry.android.core.i0 target = (io.sentry.android.core.i0) obj;
        target.t = new CountDownLatch(1);
        target.r = false;
        target.s = false;
    }

    /**
     * Mode 5 and mode 6 are the two directions of the sRGB transfer curve, with the sign kept so
     * negative input mirrors; other modes return the input unchanged.
     */
    @Override
    public final double transfer(double d) {
        switch (mode) {
            case 5: {
                double abs = d < 0.0 ? -d : d;
                // Below the threshold the curve is linear, which avoids the power function near
                // zero.
                d = Math.copySign(abs >= 0.0031308049535603718
                        ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : abs / 0.07739938080495357, d);
                break;
            }
            case 6: {
                double abs = d < 0.0 ? -d : d;
                return Math.copySign(abs >= 0.04045 ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * abs, d);
            }
            default:
                break;
        }
        return d;
    }

    @Override
    public final Object d() {
        return null;
    }

    public final TextSelection adjust(SelectionLayoutState request) {
        SelectableTextInfo c = request.currentInfo;
        int i = mode;
        switch (i) {
            case 0:
                return new TextSelection(c.anchorForOffset(c.rawStartOffset), c.anchorForOffset(c.rawEndOffset), request.crossStatus() == 1);
            case 2:
                return SelectionHelpers.adjustToBoundaries(request, TextBoundaries.WORD);
            case 3:
                return SelectionHelpers.adjustToBoundaries(request, TextBoundaries.PARAGRAPH);
            default: {
                TextSelection previous = request.previousSelection;
                if (previous == null) {
                    return Adjusters.CHARACTER.adjust(request);
                }
                SelectionAnchor start = previous.start;
                SelectionAnchor end = previous.end;
                SelectionAnchor oldAnchor;
                SelectionAnchor newAnchor;
                if (request.isStartHandle) {
                    oldAnchor = start;
                    newAnchor = SelectionHelpers.updateBoundary(request, c, start);
                    start = newAnchor;
                } else {
                    oldAnchor = end;
                    newAnchor = SelectionHelpers.updateBoundary(request, c, end);
                    end = newAnchor;
                }
                // If the moved handle stays at the same anchor, the previous selection object is
                // returned unchanged.
                if (Intrinsics.areEqual(newAnchor, oldAnchor)) {
                    return previous;
                }
                // Cross status 3 leaves the direction open, so it is decided by comparing the
                // offsets.
                boolean crossed = request.crossStatus() == 1 || (request.crossStatus() == 3 && start.offset > end.offset);
                return SelectionHelpers.ensureAtLeastOneChar(new TextSelection(start, end, crossed), request);
            }
        }
    }

    @Override
    public final void f(io.sentry.s0 s0Var) {
        io.sentry.h2 h2Var = (io.sentry.h2) s0Var;
        h2Var.a = null;
        h2Var.d = null;
        h2Var.e = null;
        h2Var.f.clear();
        io.sentry.m4 m4Var = h2Var.g;
        m4Var.g();
        for (io.sentry.t0 t0Var : h2Var.k.getScopeObservers()) {
            t0Var.c(m4Var);
        }
        h2Var.h.clear();
        h2Var.i.clear();
        h2Var.j.clear();
        h2Var.a();
        h2Var.q.clear();
    }
}
