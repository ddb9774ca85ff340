package com.pelmerel.books.viewModel

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MediaPlayerVM: ViewModel() {
    var mediaPlayer: MediaPlayer? = null
    private val mCoroutineScope: CoroutineScope
    private val _currentMediaPosition = MutableLiveData<Int>()
    var _isMediaFinished = MutableLiveData<Boolean>()
    val currentMediaPosition: LiveData<Int> get() = _currentMediaPosition
    val isMediaFinished: LiveData<Boolean> get() = _isMediaFinished
    var mJob: Job = SupervisorJob()
    private var mPollingJob: Job? = null
    var mIsVerseSelected: Boolean = false
    var mCurrentMediaPos: Int = 0

    init {
        // SupervisorJob on Default: cancelling mJob stops the position-polling loop started by
        // either player method.
        mCoroutineScope = CoroutineScope(Dispatchers.Default + mJob)
    }


    override fun onCleared() {
        super.onCleared()
        // Polling stops before the player is released. An in-flight tick that touches a released
        // player throws IllegalStateException, which the loop catches.
        mJob.cancel()
        stopMediaPlayer()
    }


    fun startMediaPlayer(context: Context, audioFilePath: String) {

        // setValue needs the main thread, so this method must be called from it.
        _currentMediaPosition.value = 0

        _isMediaFinished.value = false

        val player = MediaPlayer().apply {

            setDataSource(audioFilePath)
            // prepare() is synchronous and blocks the caller until the source is ready.
            prepare()

            //Function called when seek interval is complete
            setOnSeekCompleteListener(SeekCompleteHandler(this@MediaPlayerVM, this, 0))

            //function called when media finishes playing
            setOnCompletionListener(CompletionHandler(this@MediaPlayerVM, 1))

            //adds a delay
            //checks if verse is selected and checks if its playing then seeks to it and updates the liveData
            //the loop of an earlier player is cancelled, so one loop polls the current player
            mPollingJob?.cancel()
            mPollingJob = mCoroutineScope.launch{
                while (isActive){
                    delay(250)
                    mediaPlayer?.let { current ->
                        try {

                            if (current.isPlaying) {
                                _currentMediaPosition.postValue(current.currentPosition)
                                Log.d("MediaPlayer ", "current pos : ${current.currentPosition}")
                                Log.d("MediaPlayer ", "current live data : ${_currentMediaPosition.value}")
                                // A verse chosen during playback is applied once on the next tick,
                                // then the flag is cleared.
                                if (mIsVerseSelected){
                                    mIsVerseSelected = false

                                    current.seekTo(mCurrentMediaPos)
                                }
                            }
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }

                    }
                }
            }

            //plays the media file
            if (mIsVerseSelected){
                mIsVerseSelected = false

                start()

                seekTo(mCurrentMediaPos)
            }else{
                start()

            }
        }

        // The field is set only after start(), so the polling loop skips ticks until then.
        mediaPlayer = player

    }

    //creates a media player from a raw resource and plays it
    fun createMediaPlayer(context: Context, rawResId: Int) {
        val player = MediaPlayer.create(context, rawResId).apply {

            //Function called when seek interval is complete
            setOnSeekCompleteListener(SeekCompleteHandler(this@MediaPlayerVM, this, 1))

            //function called when media finishes playing and stops the media player
            setOnCompletionListener(CompletionHandler(this@MediaPlayerVM, 0))

            //updates the liveData with the current position while playing, in place of an earlier loop
            mPollingJob?.cancel()
            mPollingJob = mCoroutineScope.launch {
                while (isActive) {
                    delay(250)
                    mediaPlayer?.let { current ->
                        try {
                            if (current.isPlaying) {
                                _currentMediaPosition.postValue(current.currentPosition)
                            }
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            start()
        }

        mediaPlayer = player
    }

    //function to seek the media player to a position
    fun seekToPosition(position: Int) {
        // Without a player, the call is a no-op.
        if (mediaPlayer == null) return
        mediaPlayer?.seekTo(position)
    }

    //function to stop the media player
    fun stopMediaPlayer(){
        // Position resets even when idle. stop() runs only while playing, release() always runs,
        // and nulling makes the polling loop skip.
        _currentMediaPosition.value = 0
       mediaPlayer?.let {
         if (it.isPlaying){
           _currentMediaPosition.value = 0
             it.stop()
         }
         it.release()
       }
        mediaPlayer = null
    }

    companion object {
        @JvmStatic
        fun syncPosition(viewModel: MediaPlayerVM, player: MediaPlayer, completedPlayer: MediaPlayer) {
            viewModel._currentMediaPosition.postValue(player.currentPosition)
        }

        @JvmStatic
        fun syncPositionFromPlayer(viewModel: MediaPlayerVM, player: MediaPlayer, completedPlayer: MediaPlayer) =
            syncPosition(viewModel, player, completedPlayer)

        @JvmStatic
        fun resetPositionAndFinish(viewModel: MediaPlayerVM, player: MediaPlayer) {
            viewModel._currentMediaPosition.postValue(0)
            viewModel._isMediaFinished.value = true
        }

        @JvmStatic
        fun onPlaybackFinished(viewModel: MediaPlayerVM, player: MediaPlayer) {
            viewModel._isMediaFinished.value = true
            // On finish the player is released and the field is nulled, so the next play needs
            // a new player.
            viewModel.stopMediaPlayer()
        }
    }
}
