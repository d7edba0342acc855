uniform mat4 uMVPMatrix;
attribute vec4 vPosition;
attribute vec4 inputTextureCoordinate;
varying vec2 textureCoordinate;
void main() {
    gl_Position = uMVPMatrix * vPosition;
    textureCoordinate = inputTextureCoordinate.xy;
}
