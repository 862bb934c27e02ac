// Stand-in for Minecraft's PacketByteBuf: a Netty heap buffer.
package net.minecraft;

import io.netty.buffer.*;
import java.util.Optional;
import java.util.function.*;

public class class_2540 extends UnpooledHeapByteBuf {
    public class_2540() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
    /**
     * Writes three ints; Minecraft packs the position into one long.
     */
    public void method_10807(class_2338 pos) { writeInt(pos.method_10263()); writeInt(pos.method_10264()); writeInt(pos.method_10260()); }
    public class_2338 method_10811() { return new class_2338(readInt(), readInt(), readInt()); }
    public <T> void method_37435(Optional<T> value, BiConsumer<class_2540, T> writer) { writeBoolean(value.isPresent()); value.ifPresent(v -> writer.accept(this, v)); }
    public <T> Optional<T> method_37436(Function<class_2540, T> reader) { return readBoolean() ? Optional.of(reader.apply(this)) : Optional.empty(); }
}
