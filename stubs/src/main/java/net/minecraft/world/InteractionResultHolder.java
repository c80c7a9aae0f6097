// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult m_19089_, T getObject) {
    public static <T> InteractionResultHolder<T> m_19100_(T stack) { return new InteractionResultHolder<>(InteractionResult.FAIL, stack); }
    public static <T> InteractionResultHolder<T> pass(T stack) { return new InteractionResultHolder<>(InteractionResult.PASS, stack); }
    public static <T> InteractionResultHolder<T> m_19092_(T stack, boolean clientSide) {
        return new InteractionResultHolder<>(InteractionResult.m_19078_(clientSide), stack);
    }
}
