// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
    public static ResourceLocationArgument m_106984_() { return new ResourceLocationArgument(); }

    public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
        String id = reader.readUnquotedString();
        if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]+")) throw new CommandSyntaxException("Invalid resource location: " + id);
        return new ResourceLocation(id);
    }

    public static ResourceLocation m_107011_(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, ResourceLocation.class); }
}
