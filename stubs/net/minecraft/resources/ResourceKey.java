// Stand-in of Minecraft.
package net.minecraft.resources;

public final class ResourceKey<T> {
}
