// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component displayName;
    private Supplier<ItemStack> iconGenerator;
    private DisplayItemsGenerator displayItemsGenerator;

    public static Builder builder(Row row, int column) { return new Builder(); }

    public Component getDisplayName() { return this.displayName; }

    public ItemStack getIconItem() { return this.iconGenerator.get(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        this.displayItemsGenerator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public enum Row { BOTTOM }

    public static class ItemDisplayParameters {
    }

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder title(Component displayName) { this.tab.displayName = displayName; return this; }

        public Builder icon(Supplier<ItemStack> iconGenerator) { this.tab.iconGenerator = iconGenerator; return this; }

        public Builder displayItems(DisplayItemsGenerator generator) { this.tab.displayItemsGenerator = generator; return this; }

        public CreativeModeTab build() { return this.tab; }
    }
}
