// Module CDN stand-in, build step: installs the pinned packages of package.json into OUT/node_modules and
// bundles each module the preview imports into OUT/dist/<spec>.js (one shared module graph, so React is one copy).
// Run by the build: node stubs/servers/cdn/build.mjs target/cdn
import { execSync } from 'node:child_process';
import { copyFileSync, existsSync, mkdirSync, readFileSync, writeFileSync } from 'node:fs';
import { createRequire } from 'node:module';
import { dirname, join, resolve } from 'node:path';
import { fileURLToPath, pathToFileURL } from 'node:url';

// The modules served: each is an entry point, by its npm import name.
const SPECS = ['react', 'react/jsx-runtime', 'react-dom', 'react-dom/client', 'react-router', 'react-router-dom',
  'framer-motion', 'lucide-react', 'sucrase', '@mhsdesign/jit-browser-tailwindcss'];

const here = dirname(fileURLToPath(import.meta.url));
const out = resolve(process.argv[2] || 'target/cdn');
const stamp = ['package.json', 'package-lock.json', 'build.mjs'].map(f => readFileSync(join(here, f), 'utf8')).join('\n');
if (existsSync(join(out, 'dist')) && existsSync(join(out, 'stamp')) && readFileSync(join(out, 'stamp'), 'utf8') === stamp) process.exit(0);

mkdirSync(join(out, 'entries'), { recursive: true });
copyFileSync(join(here, 'package.json'), join(out, 'package.json'));
copyFileSync(join(here, 'package-lock.json'), join(out, 'package-lock.json'));
execSync('npm ci --no-audit --no-fund --loglevel=error', { cwd: out, stdio: 'inherit' });

// CommonJS packages (React) have no static export names: take them from the loaded module.
process.env.NODE_ENV = 'production';
const require = createRequire(join(out, 'package.json'));
const entryPoints = {};
for (const spec of SPECS) {
  const names = Object.keys(await import(pathToFileURL(require.resolve(spec))))
    .filter(n => /^[A-Za-z_$][\w$]*$/.test(n) && n !== 'default' && n !== '__esModule');
  const file = join(out, 'entries', spec.replace(/\//g, '__') + '.js');
  writeFileSync(file, `import * as __m from ${JSON.stringify(spec)};\nexport const { ${names.join(', ')} } = __m;\nexport default __m.default;\n`);
  entryPoints[spec] = file;
}
await require('esbuild').build({ entryPoints, outdir: join(out, 'dist'), bundle: true, splitting: true, format: 'esm',
  platform: 'browser', minify: true, define: { 'process.env.NODE_ENV': '"production"' }, logLevel: 'error' });
writeFileSync(join(out, 'stamp'), stamp);
