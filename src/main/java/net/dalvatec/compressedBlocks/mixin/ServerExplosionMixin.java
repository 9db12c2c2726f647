/*
 * Hooks the end of the server explosion routine so each blast that changes blocks also wears down
 * the durability-tracked blocks around its centre. The explosion's level, centre and radius are
 * passed on unchanged to ObsidianDurability.applyExplosion.
 */
package net.dalvatec.compressedBlocks.mixin;

import net.dalvatec.compressedBlocks.durability.ObsidianDurability;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ServerExplosion;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * After vanilla's explosion has run, wears down the durability-tracked blocks
 * within the blast radius, unless the blast leaves blocks alone.
 */
@Mixin(ServerExplosion.class)
public class ServerExplosionMixin {
    /**
     * Injecting at RETURN runs this after vanilla has already destroyed whatever the blast broke.
     */
    @Inject(method = "explode", at = @At("RETURN"))
    private void compressedblocks$wearObsidian(CallbackInfoReturnable<Integer> cir) {
        ServerExplosion self = (ServerExplosion) (Object) this;
        // The KEEP and TRIGGER_BLOCK modes are skipped so these blasts cost no durability.
        if (self.getBlockInteraction() == Explosion.BlockInteraction.KEEP
                || self.getBlockInteraction() == Explosion.BlockInteraction.TRIGGER_BLOCK) {
            return;
        }
        ObsidianDurability.applyExplosion(self.level(), self.center(), self.radius());
    }
}
