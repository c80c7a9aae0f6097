// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;

public interface IEventBus {
    <T> void addListener(Consumer<T> listener);

    void post(Object event);

    // The one implementation: a listener's own cast into its event type tells which events it takes.
    class Bus implements IEventBus {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        @Override
        public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }

        @Override
        public void post(Object event) {
            for (Consumer<Object> listener : listeners) {
                try {
                    listener.accept(event);
                } catch (ClassCastException wrongType) {
                    if (!wrongType.getStackTrace()[0].getClassName().equals(Bus.class.getName())) throw wrongType;
                }
            }
        }
    }
}
