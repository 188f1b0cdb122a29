package me.kall.grassnotfloating.mixin;

import me.kall.grassnotfloating.api.IBlock;

import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2248.class)
public abstract class BlockMixin implements IBlock
{
    // Set at server start for the blocks that the config lists.
    @Unique
    private boolean unfloatable;

    @Override
    public boolean grassnotfloating$unfloatable()
    {
        return unfloatable;
    }

    @Override
    public void grassnotfloating$setUnfloatable()
    {
        unfloatable = true;
    }
}
