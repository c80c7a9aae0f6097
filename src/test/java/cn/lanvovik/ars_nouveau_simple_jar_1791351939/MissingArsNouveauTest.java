/*
 * With the mod loaded but Ars Nouveau's items never registered, data generation must throw
 * IllegalStateException naming mob_jar, the ingredient it cannot find.
 */
package cn.lanvovik.ars_nouveau_simple_jar_1791351939;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class MissingArsNouveauTest {
    @Test
    void dataGenerationFailsNamingTheMissingItem(@TempDir Path out) {
        Game.load(false);
        assertEquals("Missing required ars_nouveau item: mob_jar", assertThrows(IllegalStateException.class, () -> Game.generateData(out)).getMessage());
    }
}
