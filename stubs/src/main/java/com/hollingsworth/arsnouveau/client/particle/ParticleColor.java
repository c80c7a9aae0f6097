// Stand-in for Ars Nouveau's ParticleColor.
package com.hollingsworth.arsnouveau.client.particle;

public enum ParticleColor { WHITE, PURPLE }
