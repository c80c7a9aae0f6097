// Stand-in for Ars Nouveau's EntityTags.
package com.hollingsworth.arsnouveau.common.lib;

import java.util.*;
import net.minecraft.world.entity.*;

public class EntityTags {
    /**
     * Plain mutable sets here; Ars Nouveau's are entity-type tag keys.
     */
    public static final Set<EntityType<?>> JAR_BLACKLIST = new HashSet<>();
    public static final Set<EntityType<?>> JAR_RELEASE_BLACKLIST = new HashSet<>();
}
