/*
 * A two-argument suspend lambda that hands each ByteBuffer to a bound consumer. create binds a
 * value to a new instance sharing the consumer; invoke builds that instance and runs invokeSuspend
 * at once, which passes the consumer and buffer to m0 and returns the unit value.
 */
package app.io;

import java.nio.ByteBuffer;

public final class WriteLambda extends om.g_2 implements um.c_2 {
    public final mk.c_2 consumer;

    public WriteLambda(mk.c_2 consumer, mm.f_2 completion) {
        super(2, completion);
        this.consumer = consumer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        nm.a_2 suspended = nm.a_2.COROUTINE_SUSPENDED;
        u6.d_2.W($result);
        // value is set by create before invokeSuspend runs; it holds the ByteBuffer given as
        // invoke's first argument.
        ByteBuffer buffer = (ByteBuffer) this.value;
        com.bumptech.glide.d_2.m0(this.consumer, buffer);
        return im.y_2.a;
    }

    @Override
    public final mm.f_2 create(Object value, mm.f_2 completion) {
        WriteLambda boundLambda = new WriteLambda(this.consumer, completion);
        boundLambda.value = value;
        return boundLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        WriteLambda continuation = (WriteLambda) create((ByteBuffer) p1, (mm.f_2) p2);
        im.y_2 unit = im.y_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public java.lang.Object value;
}
