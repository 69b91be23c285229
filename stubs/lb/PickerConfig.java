// Stand-in for the XiaoE shop web core's image picker (obfuscated package lb): not served by any
// Maven registry.
package lb;

import java.util.List;

/**
 * How the picker looks and what it hands back: colours, how many images, the ones already chosen,
 * where taken pictures go, and the request code of its answer.
 */
public class PickerConfig {
    final PickerOptions options;

    PickerConfig(PickerOptions options) {
        this.options = options;
    }

    public static class PickerConfigBuilder {
        private final PickerOptions options;

        public PickerConfigBuilder(PickerOptions options) {
            this.options = options;
        }

        public PickerConfigBuilder statusBarColor(int color) {
            options.statusBarColor = color;
            return this;
        }

        public PickerConfigBuilder navigationBarColor(int color) {
            options.navigationBarColor = color;
            return this;
        }

        public PickerConfigBuilder titleColor(int color) {
            options.titleColor = color;
            return this;
        }

        public PickerConfigBuilder buttonTextColor(int color) {
            options.buttonTextColor = color;
            return this;
        }

        public PickerConfigBuilder maxCount(int maxCount) {
            options.maxCount = maxCount;
            return this;
        }

        public PickerConfigBuilder selectedList(List<String> selected) {
            options.selectedList = new java.util.ArrayList<>(selected);
            return this;
        }

        public PickerConfigBuilder savePath(String savePath) {
            options.savePath = savePath;
            return this;
        }

        public PickerConfigBuilder disableCamera() {
            options.camera = false;
            return this;
        }

        public PickerConfigBuilder requestCode(int requestCode) {
            options.requestCode = requestCode;
            return this;
        }

        public PickerConfig build() {
            return new PickerConfig(options);
        }
    }
}
