/*
 * Fills a ConfigBuilder2 with preview or image-capture defaults, picked by the variant byte, and
 * later builds the matching use case from it.
 */
package unnamed;

import java.util.UUID;

public final class UseCaseConfigFactory implements UseCaseFactory {
  public byte variant;
  public final ConfigBuilder2 configBuilder;

  /**
   * Any byte other than 1 becomes 0, so this constructor yields only the two variants
   * createUseCase distinguishes.
   */
  public UseCaseConfigFactory(byte b) {
    this(ConfigBuilder2.create(), b == 1 ? (byte) 1 : (byte) 0);
  }

  public UseCaseConfigFactory(ConfigBuilder2 configBuilder, byte b) {
    this.variant = b;
    switch (b) {
      case 1:
        this.configBuilder = configBuilder;
        Option option = TargetConfig.OPTION_TARGET_CLASS;
        Class cls = (Class) configBuilder.getOption(option, null);
        // A target class set to anything other than Preview is rejected; null or Preview passes
        // and is then written.
        if (cls != null && !cls.equals(Preview.class)) {
          Checks.failInvalidArgument("Invalid target class configuration for ", this, ": ", cls);
          throw null;
        }
        configBuilder.setOption(UseCase.OPTION_CAPTURE_TYPE, CaptureType.PREVIEW);
        configBuilder.setOption(option, Preview.class);
        Option targetName = TargetConfig.OPTION_TARGET_NAME;
        // A name already set is kept; otherwise it is the class's canonical name, a dash and a
        // random UUID.
        if (configBuilder.getOption(targetName, null) == null) {
          configBuilder.setOption(targetName, Preview.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
        Option option2 = UseCases.OPTION_MAX_IMAGES;
        // -1 is the fallback for an absent option, so max images becomes 2 only when it is unset
        // or set to -1.
        if (((Integer) configBuilder.getOption(option2, Integer.valueOf(-1))).intValue() == -1) {
          configBuilder.setOption(option2, 2);
          return;
        }
        return;
      default:
        this.configBuilder = configBuilder;
        Option option3 = TargetConfig.OPTION_TARGET_CLASS;
        Class cls2 = (Class) configBuilder.getOption(option3, null);
        // Image capture applies the same checks against ImageCapture but sets no max-images
        // default.
        if (cls2 != null && !cls2.equals(ImageCapture.class)) {
          Checks.failInvalidArgument("Invalid target class configuration for ", this, ": ", cls2);
          throw null;
        }
        configBuilder.setOption(UseCase.OPTION_CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
        configBuilder.setOption(option3, ImageCapture.class);
        if (configBuilder.getOption(TargetConfig.OPTION_TARGET_NAME, null) == null) {
          ConfigBuilder2 configBuilder2 = this.configBuilder;
          StringBuilder sb = new StringBuilder();
          sb.append(ImageCapture.class.getCanonicalName());
          sb.append("-");
          sb.append(UUID.randomUUID());
          configBuilder2.setOption(TargetConfig.OPTION_TARGET_NAME, sb.toString());
          return;
        }
        return;
    }
  }

  @Override // unnamed.UseCaseFactory
  public final ConfigBuilder2 getConfigBuilder() {
    switch (this.variant) {
      case 0:
        return this.configBuilder;
      default:
        return this.configBuilder;
    }
  }

  @Override // unnamed.UseCaseFactory
  public final UseCase createUseCase() {
    switch (this.variant) {
      case 0:
        // A fresh config is built from the builder on each call, so options added through
        // getConfigBuilder afterwards are included.
        return new ImageCaptureUseCase(ConfigUtil.buildConfig(this.configBuilder));
      default:
        return new PreviewUseCase(ConfigUtil.buildConfig(this.configBuilder));
    }
  }
}
