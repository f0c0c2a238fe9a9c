/*
 * Plays a short coin sound through one shared SoundPool. The pool is built on the first play(),
 * which then returns because soundId is still 0. When loading succeeds, the completion listener
 * plays the sound once and stores its id, and later play() calls stop and replay it.
 */
package cn.callerio.news.utils

import android.media.AudioManager
import android.media.SoundPool

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger

class AndroidSound {

    companion object {
        private const val TAG = "AndroidSound"
        private val sInstance by lazy { AndroidSound() }
        fun getInstance(): AndroidSound {
            return sInstance
        }
    }

    /**
     * 0 means not loaded yet; only a load with status 0 sets it.
     */
    private var soundId = 0

    private val soundPool: SoundPool by lazy {
        SoundPool(10, AudioManager.STREAM_MUSIC, 5).apply {
            load(MyApp.getAppContext(), R.raw.snd_pushs_coins, 5)

            setOnLoadCompleteListener { soundPool, sampleId, status ->
                if (status == 0) {
                    try {
                        soundPool.play(sampleId, 1F, 1F, 1, 0, 1F)
                    } catch (e: Throwable) {
                        YouthLogger.e(TAG, e)
                    } finally {
                        // Set even if the first play throws, so later play() calls still try.
                        soundId = sampleId
                    }
                }
            }
        }
    }


    fun play() {
        // Reading the property starts the lazy load on the first call.
        val pool = soundPool
        if (soundId == 0) return
        try {
            // 如果当前正在播放，则停止
            pool.stop(soundId)
            pool.play(soundId, 1F, 1F, 1, 0, 1F)
        } catch (e: Throwable) {
            YouthLogger.e(TAG, e)
        }
    }

}
