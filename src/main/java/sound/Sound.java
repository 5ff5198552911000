/*
 * Wraps one named audio clip loaded from a URL; play and loop each start a new thread to call the
 * clip, while stop runs on the caller's thread. If loading throws, the error is printed and shown
 * in a dialog and the clip stays null, so each playback method then does nothing.
 */
package sound;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;

import javax.swing.JOptionPane;

public class Sound
{
    /**
     * Lookup key that SoundManager compares with equals.
     */
    private String name;
    private AudioClip audioClip;

    public Sound(String name, URL url)
    {
        this.name = name;

        try
        {
            audioClip = Applet.newAudioClip(url);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Could not load sound " + url, "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    public String getName()
    {
        return name;
    }

    public void playSound()
    {
        // Each call starts a fresh thread, so repeated calls overlap.
        new Thread(new Runnable()
        {// anonymous class
            public void run()
            {
                if (audioClip != null) audioClip.play();
            }
        }).start();
    }

    public void loopSound()
    {
        // loop the sound on its own thread
        new Thread(new Runnable()
        {// anonymous class
            public void run()
            {
                if (audioClip != null) audioClip.loop();
            }
        }).start();
    }

    public void stopSound()
    {
        if (audioClip != null) audioClip.stop();
    }
}
