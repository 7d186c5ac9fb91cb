// Stand-in for Minecraft's client main class: loads the mods on the classpath as a client and prints what each registered.
package net.minecraft.client.main;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    /**
     * Unlike Minecraft's client main, which parses its launch options and starts the game, this
     * stub ignores its arguments and only loads the mods and prints what they registered.
     */
    public static void main(String[] args) {
        List<String> mods = ModLoader.load(Dist.CLIENT);
        System.out.println("Loaded mods: " + String.join(", ", mods));
        for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
            List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> mods.contains(id.getNamespace())).toList();
            System.out.println(registry.key().location() + " (" + ids.size() + "): " + ids.stream().map(ResourceLocation::toString).toList());
        }
        for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
            List<ResourceLocation> contents = tab.getDisplayItems().stream().map(ItemStack::m_41720_).map(ForgeRegistries.ITEMS::getKey).toList();
            System.out.println("tab " + id + " \"" + tab.getDisplayName().getString() + "\": " + contents);
        }
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.rendererProviders.forEach((type, provider) -> System.out.println("renderer " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": "
                + provider.create(new EntityRendererProvider.Context(minecraft.m_167973_())).getClass().getName()));
        minecraft.m_167973_().layers().forEach(layer -> System.out.println("model layer " + layer));
    }
}
