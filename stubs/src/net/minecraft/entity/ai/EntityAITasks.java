// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAITasks: each tick stops the running tasks
// that may not go on, starts the ones that may, then updates what runs. A task cannot start or
// keep running beside a running task of higher or equal priority that shares a mutex bit, nor
// beside a higher-priority one that cannot be interrupted.
package net.minecraft.entity.ai;

import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITasks.EntityAITaskEntry> field_75782_a = new LinkedHashSet<EntityAITasks.EntityAITaskEntry>();

    public void func_75776_a(int priority, EntityAIBase task) { this.field_75782_a.add(new EntityAITasks.EntityAITaskEntry(priority, task)); }

    public void func_85156_a(EntityAIBase task) {
        for (EntityAITasks.EntityAITaskEntry entry : this.field_75782_a.toArray(new EntityAITasks.EntityAITaskEntry[0])) {
            if (entry.field_75733_a == task) {
                if (entry.field_188524_c) {
                    entry.field_188524_c = false;
                    entry.field_75733_a.func_75251_c();
                }
                this.field_75782_a.remove(entry);
            }
        }
    }

    public void func_75774_a() {
        EntityAITasks.EntityAITaskEntry[] entries = this.field_75782_a.toArray(new EntityAITasks.EntityAITaskEntry[0]);
        for (EntityAITasks.EntityAITaskEntry entry : entries) {
            if (entry.field_188524_c) {
                if (!this.canUse(entry) || !entry.field_75733_a.func_75253_b()) {
                    entry.field_188524_c = false;
                    entry.field_75733_a.func_75251_c();
                }
            } else if (this.canUse(entry) && entry.field_75733_a.func_75250_a()) {
                entry.field_188524_c = true;
                entry.field_75733_a.func_75249_e();
            }
        }
        for (EntityAITasks.EntityAITaskEntry entry : entries) {
            if (entry.field_188524_c && this.field_75782_a.contains(entry)) entry.field_75733_a.func_75246_d();
        }
    }

    private boolean canUse(EntityAITasks.EntityAITaskEntry entry) {
        for (EntityAITasks.EntityAITaskEntry other : this.field_75782_a) {
            if (other == entry || !other.field_188524_c) continue;
            if (entry.field_75731_b >= other.field_75731_b) {
                if ((entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0) return false;
            } else if (!other.field_75733_a.func_75252_g()) {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
