// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public boolean m_128456_() { return values.isEmpty(); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void remove(String key) { values.remove(key); }
}
