/*
 * Keeps one static list of Sound objects shared by all callers and acts on them by name. Play,
 * loop and stop reach every entry whose name equals the given one, so duplicate names all respond
 * and an unknown name does nothing. switchTrack stops every sound before starting the named one.
 */
package sound;

import java.util.ArrayList;

public class SoundManager
{
    private static ArrayList<Sound> sounds = new ArrayList<Sound>();

    public static void playSound(String name,boolean loop)
    {
        for (Sound s : sounds)
        {
            if (s.getName().equals(name))
            {
                if (loop) s.loopSound();
                else s.playSound();
            }
        }
    }

    /**
     * Returns the live list, so changes made through it alter the shared registry.
     */
    public static ArrayList<Sound> getSounds()
    {
        return sounds;
    }

    public static void addSound(Sound s)
    {
        sounds.add(s);

    }

    public static void removeSound(Sound s)
    {
        sounds.remove(s);

    }

    public static void stopSound(String name)
    {
        for (Sound s : sounds)
        {
            if (s.getName().equals(name))
            {
                s.stopSound();
            }
        }
    }

    public static void stopAllSounds()
    {
        for (Sound s : sounds)
        {
            s.stopSound();
        }
    }
    
    public static void switchTrack(String name,boolean loop)
    {
        stopAllSounds();
        if(loop)playSound(name, true);
        else playSound(name, false);
    }
}
