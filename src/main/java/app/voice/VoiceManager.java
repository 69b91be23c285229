/*
 * Records microphone audio as ADTS AAC segment files, one per start or resume, joins them into one
 * file when recording stops, and plays files through a single MediaPlayer. One state field holds
 * either a recording state or a playback state; startRecord and playFile resume rather than
 * restart when it shows a pause. beginRecording and startPlay each stop the current recorder and
 * player before creating a new one. progressHandler messages reschedule themselves every second to
 * report progress. A 60-second CountDownTimer ends recording, and an AmplitudeSampler thread polls
 * the recorder and posts loudness to the record listener.
 */
package app.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 语音录制与播放管理器。
 *
 * 使用说明：
 * 1. 在 SD 卡可用的情况下，通过 {@link #getInstance(Context)} 获取单例。
 * 2. 调用 {@link #startRecord(String)} 开始录制，期间可通过 {@link #pauseRecord()} 暂停，再次调用 {@link #startRecord(String)} 继续。
 * 3. 调用 {@link #stopRecord(boolean)} 结束录制并回调结果/错误。
 * 4. 录制过程通过 {@link RecordListener} 回调状态；播放过程通过 {@link PlayListener} 回调状态。
 * 5. 播放使用 {@link #playFile(String)}，支持暂停 (pausePlay)、停止 (stopPlay)、查询 (isPlaying/isRecording)。
 * 6. 录制完成后可通过 {@link #getOutputPath()} 获取最终 AAC 文件；清空调用 {@link #clearRecordings()}。
 */
public class VoiceManager {
    // 利用静态变量缓存 VoiceManager 的实例
    @SuppressLint("StaticFieldLeak")
    public static volatile VoiceManager instance;
    public Context context;
    /**
     * Matches the AAC_ADTS output format set in prepareRecorder and names both the segment files
     * and the merged file.
     */
    public final String fileSuffix = ".aac"; //这里统一使用aac格式支持编码的压缩录音
    public MediaRecorder recorder;
    // SD 卡下的 SDK 目录路径
    public static final String sdkDir = Environment.getExternalStorageDirectory() + "/shopSdk/";
    /**
     * The only message progressHandler acts on. Each handling posts the next one a second later
     * for as long as the state stays recording or playing.
     */
    public final int MSG_PROGRESS = 100; // 录音或者播放的进度 handle 处理消息类型
    /**
     * 当前状态
     */
    public int state;
    // 录制音频状态常量
    public final int STATE_IDLE = 200; // 空闲中
    /**
     * Recording and playback states share the one state field, so isRecording and isPlaying can
     * never both be true.
     */
    public final int STATE_RECORD_STOPPED = 210; // 录制完毕
    public final int STATE_RECORDING = 220; // 正在录制
    public final int STATE_RECORD_PAUSED = 230; // 录制暂停中
    // 播放音频状态常量
    public final int STATE_PLAY_STOPPED = 310; // 播放结束
    public final int STATE_PLAYING = 320; // 正在播放
    public final int STATE_PLAY_PAUSED = 330; // 播放暂停中
    /**
     * 每段录制音频输出路径。
     */
    public final ArrayList<File> segments = new ArrayList<>();

    /**
     * 输出路径。
     */
    public String outputPath;
    /**
     * 播放路径。
     */
    public String playPath;
    /**
     * Marks the second up to which elapsed recording time has already been added to
     * recordedMillis. The progress handler reparses it and moves it forward on every tick.
     */
    public String startTime;
    /**
     * 播放器。
     */
    public MediaPlayer player;
    /**
     * 进度条。
     */
    public SeekBar seekBar;
    /**
     * 录音期间的监听器。
     */
    public RecordListener recordListener;
    /**
     * 播放期间的监听器。
     */
    public PlayListener playListener;
    /**
     * 已录制的总秒数。
     */
    public long recordedMillis = 0L;
    /**
     * 录音文件夹路径。
     */
    public String dirPath = "";

    /**
     * 用于投递振幅回调的 Handler。
     */
    public final Handler handler = new Handler();

    /**
     * 录制期间监听接口。
     */
    public interface RecordListener {
        /**
         * 录制开始或者重新开始时的回调。
         *
         * @param start 首次开始或者是恢复。
         */
        void onRecordStarted(boolean start);

        /**
         * 录制期间，暂停时的回调。
         */
        void onRecordPaused();

        /**
         * 录制结束时的回调。
         *
         * @param tooLong     超过最大时长被停止时 true。
         * @param millis      音频的时长（秒）。
         * @param formattedAt 格式化持续时间 hms。
         * @param filePath    录制结束的文件。
         */
        void onRecordStopped(boolean tooLong, long millis, String formattedAt, String filePath);

        /**
         * 录音期间的回调。
         *
         * @param totalMillis 总时长。
         * @param formattedAt 格式化持续时间 hms。
         */
        void onRecordTick(long totalMillis, String formattedAt);

        /**
         * 录制错误时的回调。
         *
         * @param code 错误码。
         * @param msg  错误信息。
         */
        void onRecordError(int code, String msg);

        /**
         * 音量（分贝）变化回调。
         */
        void onAmplitudeChanged(int amplitude);
    }

    /**
     * 异步采样振幅线程。
     */
    public class AmplitudeSampler extends Thread {
        /**
         * Volatile so that requestStop, called from the thread that stops the recorder, is seen by
         * this loop.
         */
        public volatile boolean running = true;

        public AmplitudeSampler() {
        }

        /**
         * 标记线程结束。
         */
        public void requestStop() {
            running = false;
        }

        @Override
        public void run() {
            // Sleeping 100 ms per pass samples about ten times a second. The recorder check after
            // the sleep ends the thread once stopRecorder has cleared the field.
            while (running) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 这里裁决线程是否结束
                if (recorder == null || !running) {
                    break;
                }
                try {
                    // Integer division happens before the value becomes a double, so peaks below
                    // 150 give 0 and are not reported. For example, 3000 gives 20, and 20 *
                    // log10(20) reports 26 dB.
                    double amplitude = recorder.getMaxAmplitude() / 150;
                    if (amplitude != 0) {
                        if (recordListener != null) {
                            // The callback is posted so the listener runs on the thread whose
                            // Looper the handler field was bound to, not on this sampler thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    double db = 0;// 分贝
                                    // An amplitude of 1 or less is reported as 0 dB instead of
                                    // taking a log that would be zero or negative.
                                    if (amplitude > 1) {
                                        db = 20 * Math.log10(amplitude);
                                    }
                                    recordListener.onAmplitudeChanged((int) db);
                                }
                            });
                        }
                    }
                } catch (RuntimeException e) {
                    // A failure while sampling, for example if the recorder is released between
                    // the check and the call, is printed and the loop carries on until running is
                    // false.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * At most one sampler at a time: prepareRecorder creates it only when this is null, and
     * stopRecorder stops it and clears it.
     */
    public AmplitudeSampler amplitudeSampler;

    /**
     * 播放监听接口。
     */
    public interface PlayListener {
        /**
         * 准备完成，回调总时长。
         *
         * @param totalSeconds 总秒数。
         * @param formattedAt  格式化持续时间 hms。
         */
        void onDurationReady(long totalSeconds, String formattedAt);

        /**
         * 播放期间进度回调。
         *
         * @param posSeconds 当前秒。
         * @param formattedAt  格式化持续时间 hms。
         */
        void onPlayProgress(long posSeconds, String formattedAt);

        /**
         * 播放完成回调。
         *
         * @param filePath 播放完成的文件。
         */
        void onPlayCompleted(String filePath);

        /**
         * 播放暂停回调。
         */
        void onPlayPaused();

        /**
         * 播放错误回调。
         *
         * @param code 错误码。
         * @param msg  错误信息。
         */
        void onPlayError(int code, String msg);
    }

    // 播放状态监听
    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Progress ticks are removed before the release so no later tick reads the position of
            // a released player.
            state = STATE_PLAY_STOPPED;
            progressHandler.removeMessages(MSG_PROGRESS);
            player.stop();
            player.release();
            if (seekBar != null) {
                // Resetting the bar means a later startPlay(false), which seeks to the bar's
                // progress, begins from the start.
                seekBar.setProgress(0);
            }
            if (playListener != null) {
                playListener.onPlayCompleted(playPath);
            }
        }
    };

    /**
     * 录制或播放期间的 Handler 处理类，用于每秒更新进度。
     */
    @SuppressLint("HandlerLeak")
    public final Handler progressHandler = new Handler() {
        // Created with the no-argument Handler constructor, so it runs on the Looper of the thread
        // that built this manager.
        @Override
        @SuppressLint("DefaultLocale")
        public void handleMessage(Message msg) {
            try {
                if (msg.what == MSG_PROGRESS) {
                    // Trace: recording starts at 10:00:00.700 and startTime is stored as 10:00:00.
                    // A tick at 10:00:01.700 measures 1700 ms, truncated to 1, so recordedMillis
                    // becomes 1 and startTime becomes 10:00:01. The dropped fraction is counted on
                    // later ticks. recordedMillis holds seconds.
                    if (state == STATE_RECORDING) { // 录音中
                        // 累加自 startTime 起经过的秒数，并把 startTime 重置为当前时间
                        DurationFormatter fmt = DurationFormatter.fromDateString(startTime);
                        recordedMillis += fmt.totalSeconds;
                        startTime = DurationFormatter.formatDateTime(fmt.nowMillis);
                        fmt = DurationFormatter.ofSeconds(recordedMillis);

                        if (recordListener != null) {
                            recordListener.onRecordTick(recordedMillis,
                                    String.format("%02d:%02d:%02d", fmt.hours, fmt.minutes, fmt.seconds));
                        }

                        // A paused or stopped state skips this re-post, so one late tick ends the
                        // chain. Because beginRecording resets startTime, paused time is never
                        // counted.
                        progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
                    } else if (state == STATE_PLAYING) { // 正在播放
                        // startPlay set the seek bar's maximum in milliseconds, so the raw
                        // position fits it directly. Listeners get whole seconds, truncated.
                        int pos = player.getCurrentPosition(); // 毫秒
                        if (seekBar != null) {
                            seekBar.setProgress(pos);
                        }
                        DurationFormatter d = DurationFormatter.ofSeconds(pos / 1000);
                        if (playListener != null) {
                            playListener.onPlayProgress(pos / 1000, String.format("%02d:%02d:%02d", d.hours, d.minutes, d.seconds));
                        }
                        progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
                    }
                }
            } catch (Exception e) {
                // An exception is thrown before the re-post, so it ends the tick chain until
                // something sends MSG_PROGRESS again.
                e.printStackTrace();
            }
        }
    };
    /**
     * 录制时长限制倒计时（60 秒）。
     */
    public final CountDownTimer limitTimer = new CountDownTimer(60 * 1000, 1000) {
        // Nothing is reported per tick; this timer only enforces the limit.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Passes true so the listener learns the stop was caused by the limit. beginRecording
            // restarts this countdown on every resume and pauseRecord cancels it, so the 60
            // seconds apply to each segment.
            limitTimer.cancel();
            stopRecord(true);
        }
    };

    // 构造函数，初始化状态与 context
    public VoiceManager(Context context) {
        // A new manager is idle, with no recorder, player or segments.
        state = STATE_IDLE;
        this.context = context;
    }

    /**
     * 获取 VoiceManager 的单例
     * 通过双重校验锁的方式来进行获取
     */
    public static VoiceManager getInstance(Context context) {
        // Double-checked locking over the volatile field. Only the first caller's context is kept;
        // later arguments are ignored.
        if (instance == null) {
            synchronized (VoiceManager.class) {
                if (instance == null) {
                    instance = new VoiceManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 判断sd卡是否可用。
     *
     * @return true=可用。
     */
    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The result of mkdirs is ignored, so the returned File may name a directory that could not be
     * created.
     */
    public static File ensureDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 播放是否处于播放中。
     *
     * @return True=播放中。
     */
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /**
     * 录制是否处于录制中。
     *
     * @return True=录制中。
     */
    public boolean isRecording() {
        return state == STATE_RECORDING;
    }

    /**
     * 清除所有录音。
     */
    public void clearRecordings() {
        // ensureDir makes sure the target exists as a directory. deleteRecursive then removes the
        // files inside it but keeps the folders themselves.
        deleteRecursive(ensureDir(dirPath));
        outputPath = null;
        playPath = null;
    }

    /**
     * 对输出文件的外部访问器。
     *
     * @return 文件路径。
     */
    public String getOutputPath() {
        return outputPath;
    }

    /**
     * Names a new file in dirPath from the current second, for example stamp.aac, then
     * stamp_1.aac, stamp_2.aac and so on while each name already exists.
     */
    private File newStampedFile() {
        ensureDir(dirPath);
        String stamp = DurationFormatter.formatFileStamp();
        File file = new File(dirPath, stamp + fileSuffix);
        for (int n = 1; file.exists(); n++) {
            file = new File(dirPath, stamp + "_" + n + fileSuffix);
        }
        return file;
    }

    /**
     * 合并录制的音频分段
     */
    public final File mergeSegments(ArrayList<File> fileList) {
        // The output name is a per-second stamp in the same folder as the segments, numbered
        // when a segment made in the same second already uses it.
        File outputFile = newStampedFile();
        // If the output cannot be opened, fos stays null and the segments are still read but
        // nothing is written. stopRecord then finds the file empty.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outputFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            try {
                FileInputStream inputStream = new FileInputStream(file);
                // The buffer is sized from available(), so one read is meant to take the whole
                // segment. An empty segment gives a zero-length buffer, the read returns 0 and
                // nothing is written.
                int len = inputStream.available();
                byte[] bytArr = new byte[len];
                // Every segment is copied whole, since each ADTS frame carries its own header,
                // so the concatenation plays as one stream.
                while (inputStream.read(bytArr) > 0) { // 每段完整保留（ADTS 每帧自带帧头）
                    if (fos != null) {
                        fos.write(bytArr, 0, len);
                    }
                }
                if (fos != null) {
                    fos.flush();
                }
                inputStream.close();

            } catch (Exception e) {
                // A segment that fails to read is printed and skipped, and the remaining segments
                // are still appended.
                e.printStackTrace();
            }
        }
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The file is returned even when writing failed, so callers check its length, as
        // stopRecord does.
        return outputFile;
    }

    /**
     * 播放事件监听对外开放的接口。
     */
    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    /**
     * 录制监听对外开放的接口。
     */
    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * 删除文件 或者 文件夹。
     */
    public final void deleteRecursive(File file) {
        // Only regular files are deleted. Directories, including the one passed in, are emptied
        // but kept.
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursive(child);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 开始录制
     */
    public void startRecord(String path) {
        // 录制存储的文件夹，是否存在。
        if (!isSdCardMounted()) {
            // Error code 1 means external storage is not mounted. The state is left unchanged.
            if (recordListener != null) {
                recordListener.onRecordError(1, "SD卡不存在");
            }
            return;
        }
        // When resuming, the path argument is ignored and the folder chosen at the first start is
        // kept.
        if (state == STATE_RECORD_PAUSED) {
            beginRecording(false);
        } else {
            this.dirPath = path;
            beginRecording(true);
        }
    }

    /**
     * 暂停录制
     */
    public void pauseRecord() {
        // Only an active recording can pause. Releasing the recorder closes the current segment
        // file, and the next startRecord opens a new one in the same folder.
        if (state == STATE_RECORDING) {
            state = STATE_RECORD_PAUSED;
            limitTimer.cancel();
            stopRecorder(recorder, true);
            recorder = null;
            if (recordListener != null) {
                recordListener.onRecordPaused();
            }
        }
    }

    /**
     * 停止录制
     *
     * @param selfStop 是否因达到时长上限而停止。
     */
    @SuppressLint("DefaultLocale")
    public void stopRecord(boolean selfStop) {
        try {
            // Ticks and the limit are cancelled first, and the recorder is released before
            // merging, so the last segment is complete when it is copied.
            progressHandler.removeMessages(MSG_PROGRESS);
            limitTimer.cancel();
            state = STATE_RECORD_STOPPED;
            stopRecorder(recorder, true);
            recorder = null;
            // Under a second of recording leaves the count at 0. Error code 0 is reported and the
            // segment files stay on disk.
            if (recordedMillis == 0) {
                if (recordListener != null) {
                    recordListener.onRecordError(0, "录音时间太短");
                }
            } else {
                File resFile = mergeSegments(segments);//将截取片段合成完整录音
                // Segments are deleted and the listener is told only when the merged file has
                // content; an empty merge produces no callback at all.
                if (resFile != null && resFile.length() > 0) {
                    outputPath = resFile.getAbsolutePath();
                    deleteFiles(segments);
                    DurationFormatter d = DurationFormatter.ofSeconds(recordedMillis);
                    if (recordListener != null) {
                        recordListener.onRecordStopped(selfStop, recordedMillis,
                                String.format("%02d:%02d:%02d", d.hours, d.minutes, d.seconds), outputPath);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放录音。
     */
    public final boolean startPlayer(MediaPlayer mPlayer) {
        // Like the other player and recorder wrappers here, this returns false for a null argument
        // or when the call throws, after printing the exception.
        boolean res = false;
        if (mPlayer != null) {
            try {
                mPlayer.start();
                res = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * 跳转到指定毫秒。
     *
     * @param pos 毫秒。
     */
    public final boolean seekPlayer(MediaPlayer mPlayer, int pos) {
        boolean res = false;
        // A negative position is rejected without touching the player.
        if (mPlayer != null && pos >= 0) {
            try {
                mPlayer.seekTo(pos);
                res = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * There is no null check: a null player throws inside the try and gives false. prepare is
     * synchronous, so getDuration can be read right after a true result.
     */
    public final boolean preparePlayer(MediaPlayer mPlayer, String path) {
        boolean res = true;
        try {
            mPlayer.setDataSource(path); // 设置数据来源
            mPlayer.prepare(); // 准备
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        return res;
    }

    /**
     * 停止播放录音。
     */
    public final boolean stopPlayer(MediaPlayer mPlayer, boolean release) {
        boolean res = false;
        if (mPlayer != null) {
            try {
                mPlayer.stop();
                if (release) {
                    mPlayer.release();
                }
                res = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * 停止录制音频。
     */
    public final boolean stopRecorder(MediaRecorder mRecorder, boolean release) {
        boolean res = false;
        // MediaRecorder.stop throws a RuntimeException when stopped before any valid audio was
        // captured. The catch still releases the recorder and ends the sampler, so both paths free
        // them.
        try { // 停止异常避免
            if (mRecorder != null) {
                mRecorder.stop();
                if (release) {
                    mRecorder.release();
                }
                res = true;
            }
            if (amplitudeSampler != null) {
                amplitudeSampler.requestStop();
                amplitudeSampler = null;
            }
        } catch (Exception e) {
            if (release && mRecorder != null) {
                mRecorder.release();
            }
            // 出错时同样结束振幅采样线程
            if (amplitudeSampler != null) {
                amplitudeSampler.requestStop();
                amplitudeSampler = null;
            }
        }
        return res;
    }

    /**
     * 准备录制音频。
     */
    public final File prepareRecorder(MediaRecorder mRecorder, boolean needStart) {
        // MediaRecorder needs this order: source, output format, encoder, output file, prepare,
        // then start. Any step that throws makes the method return null.
        if (mRecorder == null) {
            return null;
        }
        File createdFile = null;
        try {
            // 设置声音来源
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置录制文件输出格式
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            // 设置声音编码格式
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // A per-second stamp name, numbered when a segment started within the same second
            // already uses it.
            createdFile = newStampedFile();
            mRecorder.setOutputFile(createdFile.getAbsolutePath());
            mRecorder.prepare();
            // The sampler starts only after recording really begins, so it never polls a recorder
            // that is merely prepared.
            if (needStart) {
                mRecorder.start();
                // 开启工具类线程，异步采样振幅
                if (amplitudeSampler == null) {
                    amplitudeSampler = new AmplitudeSampler();
                    amplitudeSampler.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            createdFile = null;
        }
        return createdFile;
    }

    public final boolean pausePlayer(MediaPlayer mPlayer) {
        boolean res = false;
        if (mPlayer != null) {
            try {
                mPlayer.pause();
                res = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * 暂停
     */
    public void pausePlay() {
        // 当前是播放中
        if (state == STATE_PLAYING) {
            // The player keeps its position. The next tick sees the paused state and stops
            // rescheduling, and playFile resumes from here.
            state = STATE_PLAY_PAUSED;
            pausePlayer(player);
            if (playListener != null) {
                playListener.onPlayPaused();
            }
        }
    }

    /**
     * The list is cleared even if some deletes fail, so failed files are no longer tracked.
     */
    public final void deleteFiles(ArrayList<File> files) {
        for (File f : files) {
            f.delete();
        }
        files.clear();
    }

    public final void startPlay(boolean isFirst) {
        try {
            // Releasing the recorder also stops the sampler, and a fresh player is built for each
            // start instead of reusing the old one.
            stopRecorder(recorder, true);
            recorder = null;
            stopPlayer(player, true);
            player = null;
            player = new MediaPlayer();
            player.setOnCompletionListener(completionListener);
            boolean ok = preparePlayer(player, playPath);
            if (ok) {
                state = STATE_PLAYING;
                // For example, 125000 ms gives 125 seconds, which is formatted as 00:02:05.
                long dur = player.getDuration() / 1000; // 秒
                DurationFormatter dd = DurationFormatter.ofSeconds(dur);
                String durStr = String.format("%02d:%02d:%02d", dd.hours, dd.minutes, dd.seconds);
                if (playListener != null) {
                    playListener.onDurationReady(dur, durStr);
                    playListener.onPlayProgress(0, "00:00:00");
                }
                if (seekBar != null) {
                    // At least 1, so a file that reports zero duration still gives the bar a
                    // usable range.
                    seekBar.setMax(Math.max(1, player.getDuration())); // 毫秒
                }
                // A first start seeks to 0. Otherwise playback resumes from the bar's position,
                // which is in milliseconds, and with no bar no seek is made.
                if (isFirst) {
                    if (seekBar != null) {
                        seekBar.setProgress(0);
                    }
                    seekPlayer(player, 0);
                } else {
                    if (seekBar != null) {
                        seekPlayer(player, seekBar.getProgress());
                    }
                }
                // Pending ticks are dropped before the new one so only one tick chain runs.
                if (startPlayer(player)) {
                    progressHandler.removeMessages(MSG_PROGRESS);
                    progressHandler.sendEmptyMessage(MSG_PROGRESS);
                }
                Log.e("VoiceManager", "startPlay: voice duration " + player.getDuration());
            } else {
                // Error code 0 means prepare failed; code 1, below, covers any other exception.
                if (playListener != null) {
                    playListener.onPlayError(0, "抱歉，播放器不支持该类型的音频文件");
                }
            }
        } catch (Exception e) {
            Log.e("播放出错了", e.getMessage());
            if (playListener != null) {
                playListener.onPlayError(1, "播放出错了");
            }
        }
    }

    // 停止播放
    public void stopPlay() {
        // Ticks stop before the release so none reads a released player.
        progressHandler.removeMessages(MSG_PROGRESS);
        state = STATE_PLAY_STOPPED;
        stopPlayer(player, true);
        player = null;
    }

    /**
     * 播放指定文件；暂停中时继续播放，重新播放时移除原来的 messages
     */
    public void playFile(String filePath) {
        // Error code 2 is reported for a null or empty path.
        if (TextUtils.isEmpty(filePath)) {
            if (playListener != null) {
                playListener.onPlayError(2, "文件不存在");
            }
            return;
        }
        // Resuming restarts the same prepared player without preparing it again, and ignores
        // filePath.
        if (state == STATE_PLAY_PAUSED) {
            state = STATE_PLAYING;
            startPlayer(player);
            progressHandler.removeMessages(MSG_PROGRESS);
            progressHandler.sendEmptyMessage(MSG_PROGRESS);
        } else {
            this.playPath = filePath;
            startPlay(true);
        }
    }

    /**
     * 开始或继续录制，首次录制时重置录制参数。
     */
    public final void beginRecording(boolean isFirst) {
        // A new recording resets the second count and deletes any leftover segments; a resume
        // keeps both so the new segment is added to them.
        if (isFirst) {
            recordedMillis = 0;
            deleteFiles(segments);
        }
        stopRecorder(recorder, true);
        recorder = null;
        stopPlayer(player, true);
        player = null;
        recorder = new MediaRecorder();
        File currentFile = prepareRecorder(recorder, true);
        // A null file means the recorder was null or failed to prepare or start.
        if (currentFile != null) {
            if (recordListener != null) {
                // The listener hears true for a first start and false for a resume.
                recordListener.onRecordStarted(isFirst);
            }
            state = STATE_RECORDING;
            // Time is measured from this second, so paused time is left out of recordedMillis.
            startTime = DurationFormatter.formatDateTime(System.currentTimeMillis());
            // Segments are kept in start order, which mergeSegments relies on to join them in the
            // order they were recorded.
            segments.add(currentFile);
            // Restarts the full 60-second countdown for this segment.
            limitTimer.start();
            // Removing pending ticks before the immediate one keeps a single chain running. Its
            // first tick measures about zero seconds.
            progressHandler.removeMessages(MSG_PROGRESS);
            progressHandler.sendEmptyMessage(MSG_PROGRESS);
        }
    }
}
